/*
 * Provides two tipping health loggers from the shared HealthLoggerBuilder, one for timed stages
 * and one for discrete events. Both put the tipping domain into the metric's tipping field. They
 * differ only in the scope class and in which field of the domain builder takes it: stage or
 * discrete.
 */
package com.stripe.paymentcollection.metrics.dagger

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.StageScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain
import dagger.Module
import dagger.Provides

/** The health loggers of payment collection: tipping's stage and discrete metrics. */
@Module
object PaymentCollectionLoggerModule {
    /**
     * Each stage scope is placed in TippingDomain.Builder.stage, and that domain in the metric's
     * tipping field, so a caller fills in only the scope.
     */
    @Provides
    @JvmName("providesTippingStageLogger\$kmpcore_paymentcollection_wiring")
    internal fun providesTippingStageLogger(
        healthLoggerBuilder: HealthLoggerBuilder,
    ): HealthLogger<TippingDomain, TippingDomain.Builder, StageScope, StageScope.Builder> = healthLoggerBuilder
        .DomainedBuilder(TippingDomain::class.java, TippingDomain.Builder::class.java) { metric, domain ->
            metric.tipping = domain
        }
        .ScopedBuilder(StageScope::class.java, StageScope.Builder::class.java) { domainBuilder, scope ->
            domainBuilder.stage = scope
        }
        .build()

    /**
     * Same chain as the stage logger, but the scope goes into the domain's discrete field.
     */
    @Provides
    @JvmName("providesTippingDiscreteLogger\$kmpcore_paymentcollection_wiring")
    internal fun providesTippingDiscreteLogger(
        healthLoggerBuilder: HealthLoggerBuilder,
    ): HealthLogger<TippingDomain, TippingDomain.Builder, DiscreteScope, DiscreteScope.Builder> = healthLoggerBuilder
        .DomainedBuilder(TippingDomain::class.java, TippingDomain.Builder::class.java) { metric, domain ->
            metric.tipping = domain
        }
        .ScopedBuilder(DiscreteScope::class.java, DiscreteScope.Builder::class.java) { domainBuilder, scope ->
            domainBuilder.discrete = scope
        }
        .build()
}
