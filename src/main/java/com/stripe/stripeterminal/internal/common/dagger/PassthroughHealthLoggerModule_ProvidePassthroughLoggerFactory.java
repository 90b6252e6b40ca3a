/*
 * Builds a PassthroughLogger from two HealthLoggers over PassthroughDomain, one with DiscreteScope
 * and one with StageScope, plus a StructuredEventLogger. The factory only stores providers; get()
 * resolves all three and forwards them to the static providePassthroughLogger. That method calls
 * PassthroughHealthLoggerModule.INSTANCE and throws if the result is null. The two HealthLogger
 * parameters differ only in their scope type arguments, so swapping them fails to compile rather
 * than silently mixing them up. No result is cached, so every get() call builds through the module
 * again.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.PassthroughDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.StageScope;
import com.stripe.stripeterminal.internal.common.log.PassthroughLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassthroughHealthLoggerModule_ProvidePassthroughLoggerFactory implements Factory<PassthroughLogger> {
  /**
   * Source of the HealthLogger whose scope types are DiscreteScope; its value is passed as the
   * module's first argument.
   */
  private final Provider<HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder>> passthroughHealthDiscreteLoggerProvider;

  /**
   * Source of the HealthLogger whose scope types are StageScope; its value is passed second.
   */
  private final Provider<HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder>> passthroughHealthStageLoggerProvider;

  /**
   * Source of the StructuredEventLogger, passed as the last argument.
   */
  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  public PassthroughHealthLoggerModule_ProvidePassthroughLoggerFactory(
      Provider<HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder>> passthroughHealthDiscreteLoggerProvider,
      Provider<HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder>> passthroughHealthStageLoggerProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    this.passthroughHealthDiscreteLoggerProvider = passthroughHealthDiscreteLoggerProvider;
    this.passthroughHealthStageLoggerProvider = passthroughHealthStageLoggerProvider;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
  }

  @Override
  public PassthroughLogger get() {
    // Java evaluates these arguments left to right. The discrete logger is resolved first, then
    // the stage logger, then the structured event logger. If one provider throws, the ones after
    // it are never asked.
    return providePassthroughLogger(passthroughHealthDiscreteLoggerProvider.get(), passthroughHealthStageLoggerProvider.get(), structuredEventLoggerProvider.get());
  }

  public static PassthroughHealthLoggerModule_ProvidePassthroughLoggerFactory create(
      javax.inject.Provider<HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder>> passthroughHealthDiscreteLoggerProvider,
      javax.inject.Provider<HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder>> passthroughHealthStageLoggerProvider,
      javax.inject.Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    // Each of the three javax.inject.Provider arguments is wrapped separately by
    // Providers.asDaggerProvider, keeping the same order as the constructor.
    return new PassthroughHealthLoggerModule_ProvidePassthroughLoggerFactory(Providers.asDaggerProvider(passthroughHealthDiscreteLoggerProvider), Providers.asDaggerProvider(passthroughHealthStageLoggerProvider), Providers.asDaggerProvider(structuredEventLoggerProvider));
  }

  public static PassthroughHealthLoggerModule_ProvidePassthroughLoggerFactory create(
      Provider<HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder>> passthroughHealthDiscreteLoggerProvider,
      Provider<HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder>> passthroughHealthStageLoggerProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    // Dagger providers are passed straight to the constructor without wrapping.
    return new PassthroughHealthLoggerModule_ProvidePassthroughLoggerFactory(passthroughHealthDiscreteLoggerProvider, passthroughHealthStageLoggerProvider, structuredEventLoggerProvider);
  }

  public static PassthroughLogger providePassthroughLogger(
      HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder> passthroughHealthDiscreteLogger,
      HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder> passthroughHealthStageLogger,
      StructuredEventLogger structuredEventLogger) {
    // checkNotNullFromProvides turns a null return from PassthroughHealthLoggerModule into a
    // NullPointerException, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(PassthroughHealthLoggerModule.INSTANCE.providePassthroughLogger(passthroughHealthDiscreteLogger, passthroughHealthStageLogger, structuredEventLogger));
  }
}
