/*
 * Builds two typed health loggers for gift card metrics and joins them in
 * DefaultGiftCardHealthLogger. One logger is for discrete scopes and one for stage scopes. Each is
 * chained through DomainedBuilder, whose lambda puts the GiftCardDomain into the metric's
 * gift_card field. It then goes through ScopedBuilder, whose lambda puts the scope into the
 * domain's discrete or stage field.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.GiftCardDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.StageScope
import com.stripe.stripeterminal.internal.common.log.DefaultGiftCardHealthLogger
import com.stripe.stripeterminal.internal.common.log.GiftCardHealthLogger

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object GiftCardHealthLoggerModule {

    /**
     * The generic type, with DiscreteScope in the scope slot, is the only thing that tells Dagger
     * this binding apart from the stage logger. There is no qualifier.
     */
    @Provides
    @Singleton
    fun provideGiftCardHealthDiscreteLogger(
        healthLoggerBuilder: HealthLoggerBuilder,
    ): HealthLogger<GiftCardDomain, GiftCardDomain.Builder, DiscreteScope, DiscreteScope.Builder> =
        healthLoggerBuilder
            .DomainedBuilder(GiftCardDomain::class.java, GiftCardDomain.Builder::class.java) { metric, domain ->
                metric.gift_card = domain
            }
            .ScopedBuilder(DiscreteScope::class.java, DiscreteScope.Builder::class.java) { giftCard, scope ->
                giftCard.discrete = scope
            }
            .build()

    /**
     * Same chain as the discrete logger, except the scope type is StageScope and it is written to
     * the domain's stage field.
     */
    @Provides
    @Singleton
    fun provideGiftCardHealthStageLogger(
        healthLoggerBuilder: HealthLoggerBuilder,
    ): HealthLogger<GiftCardDomain, GiftCardDomain.Builder, StageScope, StageScope.Builder> = healthLoggerBuilder
        .DomainedBuilder(GiftCardDomain::class.java, GiftCardDomain.Builder::class.java) { metric, domain ->
            metric.gift_card = domain
        }
        .ScopedBuilder(StageScope::class.java, StageScope.Builder::class.java) { giftCard, scope ->
            giftCard.stage = scope
        }
        .build()

    /**
     * Dagger matches each parameter only by its full generic type. A second provider with either
     * signature would be a duplicate binding.
     */
    @Provides
    @Singleton
    fun provideGiftCardHealthLogger(
        giftCardHealthDiscreteLogger: HealthLogger<GiftCardDomain, GiftCardDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
        giftCardHealthStageLogger: HealthLogger<GiftCardDomain, GiftCardDomain.Builder, StageScope, StageScope.Builder>,
    ): GiftCardHealthLogger {
        // The arguments are passed positionally, discrete logger first and stage logger second.
        return DefaultGiftCardHealthLogger(giftCardHealthDiscreteLogger, giftCardHealthStageLogger)
    }
}
