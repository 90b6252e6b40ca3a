/*
 * Counts payment-collection events in health metrics by raising one counter in each of two
 * loggers: one files counters under the bbpos domain and the other under the reader domain, each
 * within its payments scope. Both loggers are built once from the given builder when the class is
 * created, and onEvent only routes each event to the counter of the same name. Events it does not
 * list are dropped.
 */
package com.stripe.paymentcollection

import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.PaymentsScope as ReaderPaymentsScope

internal class DefaultPaymentCollectionHealthLogger(
    healthLoggerBuilder: HealthLoggerBuilder,
) : PaymentCollectionHealthLogger {
    /**
     * The two setter lambdas decide where counters land: the domain object goes into the outer
     * message's bbpos field, and the scope goes into that domain's payments field.
     */
    private val bbposDomainHealthLogger = healthLoggerBuilder
        .DomainedBuilder(BbposDomain::class.java, BbposDomain.Builder::class.java) { obj, domain ->
            obj.bbpos = domain
        }
        .ScopedBuilder(PaymentsScope::class.java, PaymentsScope.Builder::class.java) { obj, scope ->
            obj.payments = scope
        }
        .build()

    /**
     * Mirrors the bbpos logger but attaches under reader_, with the reader-side PaymentsScope, so
     * every handled event is counted in both domains.
     */
    private val readerDomainHealthLogger = healthLoggerBuilder
        .DomainedBuilder(ReaderDomain::class.java, ReaderDomain.Builder::class.java) { obj, domain ->
            obj.reader_ = domain
        }
        .ScopedBuilder(ReaderPaymentsScope::class.java, ReaderPaymentsScope.Builder::class.java) { obj, scope ->
            obj.payments = scope
        }
        .build()

    /**
     * Each matched event increments the same-named counter on the bbpos logger and then on the
     * reader logger; for example, StartReader sets start_reader in both. Any other event reaches
     * the else branch and records nothing.
     */
    override fun onEvent(event: PaymentCollectionHealthLogger.Event) {
        when (event) {
            PaymentCollectionHealthLogger.Event.FinalConfirm -> {
                bbposDomainHealthLogger
                    .incrementCounter { obj, c -> obj.final_confirm = c }
                readerDomainHealthLogger
                    .incrementCounter { obj, c -> obj.final_confirm = c }
            }
            PaymentCollectionHealthLogger.Event.HandleAuthorisationResponse -> {
                bbposDomainHealthLogger
                    .incrementCounter { obj, c -> obj.handle_authorisation_response = c }
                readerDomainHealthLogger
                    .incrementCounter { obj, c -> obj.handle_authorisation_response = c }
            }
            PaymentCollectionHealthLogger.Event.SelectAccountType -> {
                bbposDomainHealthLogger
                    .incrementCounter { obj, c -> obj.select_account_type = c }
                readerDomainHealthLogger
                    .incrementCounter { obj, c -> obj.select_account_type = c }
            }
            PaymentCollectionHealthLogger.Event.SelectApplication -> {
                bbposDomainHealthLogger
                    .incrementCounter { obj, c -> obj.select_application = c }
                readerDomainHealthLogger
                    .incrementCounter { obj, c -> obj.select_application = c }
            }
            PaymentCollectionHealthLogger.Event.StartReader -> {
                bbposDomainHealthLogger
                    .incrementCounter { obj, c -> obj.start_reader = c }
                readerDomainHealthLogger
                    .incrementCounter { obj, c -> obj.start_reader = c }
            }
            else -> Unit
        }
    }
}
