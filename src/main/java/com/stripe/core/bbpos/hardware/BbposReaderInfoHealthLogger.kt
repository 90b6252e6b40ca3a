/*
 * Records reader-info request timings into two health-metric domains at once. Two HealthLoggers
 * are built from the same builder when the object is constructed. One nests a ReaderScope under
 * BbposDomain, set as the metric's bbpos, and the other nests a FirmwareScope under ReaderDomain,
 * set as the metric's reader_. onEvent acts only on RequestReaderInfo, writing the same duration
 * and outcome into both loggers.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.hardware.reactive.ReaderInfoHealthLogger
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.ReaderScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.FirmwareScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain

internal class BbposReaderInfoHealthLogger(healthLoggerBuilder: HealthLoggerBuilder) : ReaderInfoHealthLogger {

    /**
     * The domain lambda attaches the built BbposDomain to the metric, and the scope lambda places
     * the ReaderScope in its reader_ field, so timers end up under bbpos.reader_.
     */
    private val bbposDomainHealthLogger: HealthLogger<BbposDomain, BbposDomain.Builder, ReaderScope, ReaderScope.Builder> =
        healthLoggerBuilder.DomainedBuilder(BbposDomain::class.java, BbposDomain.Builder::class.java) { metricBuilder, bbposDomain ->
            metricBuilder.bbpos = bbposDomain
        }.ScopedBuilder(ReaderScope::class.java, ReaderScope.Builder::class.java) { bbposDomainBuilder, bbposScope ->
            bbposDomainBuilder.reader_ = bbposScope
        }.build()

    private val readerDomainHealthLogger: HealthLogger<ReaderDomain, ReaderDomain.Builder, FirmwareScope, FirmwareScope.Builder> =
        healthLoggerBuilder.DomainedBuilder(ReaderDomain::class.java, ReaderDomain.Builder::class.java) { metricBuilder, readerDomain ->
            metricBuilder.reader_ = readerDomain
        }.ScopedBuilder(FirmwareScope::class.java, FirmwareScope.Builder::class.java) { readerDomainBuilder, readerScope ->
            readerDomainBuilder.firmware = readerScope
        }.build()

    override fun onEvent(event: ReaderInfoHealthLogger.Event) {
        when (event) {
            is ReaderInfoHealthLogger.Event.RequestReaderInfo -> {
                // Each RequestReaderInfo event yields two timer records with the same values: for
                // example, a 250 ms success is logged under bbpos.reader_.request_reader_info and
                // under reader_.firmware.request_reader_info.
                bbposDomainHealthLogger.recordTimer(event.durationMillis, event.outcome) { readerScopeBuilder, timer ->
                    readerScopeBuilder.request_reader_info = timer
                }
                readerDomainHealthLogger.recordTimer(event.durationMillis, event.outcome) { firmwareBuilder, timer ->
                    firmwareBuilder.request_reader_info = timer
                }
            }
            else -> {}
        }
    }
}
