package com.stripe.jvmcore.logging

import com.squareup.wire.Message
import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator

/**
 * Builds [HealthLogger]s: [DomainedBuilder] names the domain message and where it goes in the
 * [HealthMetric], its [DomainedBuilder.ScopedBuilder] the scope message and where it goes in the
 * domain. All loggers built here queue their metrics on [dispatcher].
 */
class HealthLoggerBuilder(
    private val clock: Clock,
    private val uuidGenerator: UuidGenerator,
    private val dispatcher: BatchDispatcher<ObservabilityData>,
) {
    inner class DomainedBuilder<D : Message<D, DB>, DB : Message.Builder<D, DB>>(
        private val domainClass: Class<D>,
        private val domainBuilderClass: Class<DB>,
        private val setDomain: (HealthMetric.Builder, D) -> Unit,
    ) {
        inner class ScopedBuilder<S : Message<S, SB>, SB : Message.Builder<S, SB>>(
            private val scopeClass: Class<S>,
            private val scopeBuilderClass: Class<SB>,
            private val setScope: (DB, S) -> Unit,
        ) {
            /** The logger reports under the name "<domain>.<scope>", e.g. "GiftCardDomain.StageScope". */
            fun build(): HealthLogger<D, DB, S, SB> = HealthLogger(
                clock = clock,
                uuidGenerator = uuidGenerator,
                dispatcher = dispatcher,
                loggerName = "${domainClass.simpleName}.${scopeClass.simpleName}",
                // Wire message builders have a public no-argument constructor.
                newDomainBuilder = { domainBuilderClass.getDeclaredConstructor().newInstance() },
                newScopeBuilder = { scopeBuilderClass.getDeclaredConstructor().newInstance() },
                setDomain = setDomain,
                setScope = setScope,
            )
        }
    }
}
