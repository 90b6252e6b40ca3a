/*
 * Binds PassthroughLogger to DefaultPassthroughLogger. The default logger is given two health
 * loggers of the passthrough domain, one with the discrete scope and one with the stage scope,
 * plus the structured event logger.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.PassthroughDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.StageScope
import com.stripe.stripeterminal.internal.common.log.DefaultPassthroughLogger
import com.stripe.stripeterminal.internal.common.log.PassthroughLogger

import dagger.Module
import dagger.Provides

/** Combines the passthrough domain's two health loggers and the structured event logger. */
@Module
internal object PassthroughHealthLoggerModule {
    /**
     * Dagger tells the two HealthLogger parameters apart only by their full generic types. Each of
     * the two must therefore be bound in the graph with exactly these type arguments, or the graph
     * fails to build.
     */
    @Provides
    fun providePassthroughLogger(
        passthroughHealthDiscreteLogger: HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
        passthroughHealthStageLogger: HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder>,
        structuredEventLogger: StructuredEventLogger,
    ): PassthroughLogger =
        DefaultPassthroughLogger(passthroughHealthDiscreteLogger, passthroughHealthStageLogger, structuredEventLogger)
}
