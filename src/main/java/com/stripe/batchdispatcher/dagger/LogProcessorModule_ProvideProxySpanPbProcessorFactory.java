/*
 * Supplies a LogProcessor for ProxySpanPb to the dependency graph. get() pulls a Clock from the
 * stored provider and passes it, with the stored module, to the static
 * provideProxySpanPbProcessor. That method calls the module and rejects a null result.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.collectors.LogProcessor;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogProcessorModule_ProvideProxySpanPbProcessorFactory implements Factory<LogProcessor<ProxySpanPb>> {
  private final LogProcessorModule module;

  private final Provider<Clock> clockProvider;

  public LogProcessorModule_ProvideProxySpanPbProcessorFactory(LogProcessorModule module,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public LogProcessor<ProxySpanPb> get() {
    // No result is kept, so two get() calls ask the module twice and may yield two processors.
    return provideProxySpanPbProcessor(module, clockProvider.get());
  }

  public static LogProcessorModule_ProvideProxySpanPbProcessorFactory create(
      LogProcessorModule module, javax.inject.Provider<Clock> clockProvider) {
    return new LogProcessorModule_ProvideProxySpanPbProcessorFactory(module, Providers.asDaggerProvider(clockProvider));
  }

  public static LogProcessorModule_ProvideProxySpanPbProcessorFactory create(
      LogProcessorModule module, Provider<Clock> clockProvider) {
    // This overload already receives a dagger.internal.Provider and stores it as given, with no
    // wrapping.
    return new LogProcessorModule_ProvideProxySpanPbProcessorFactory(module, clockProvider);
  }

  public static LogProcessor<ProxySpanPb> provideProxySpanPbProcessor(LogProcessorModule instance,
      Clock clock) {
    // A null from the module surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideProxySpanPbProcessor(clock));
  }
}
