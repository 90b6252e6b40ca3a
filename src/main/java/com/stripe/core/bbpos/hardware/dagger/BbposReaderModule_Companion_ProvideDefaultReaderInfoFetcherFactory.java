/*
 * Produces a DefaultReaderInfoFetcher by combining a ReaderInfoController, a
 * ReactiveReaderStatusListener and a ReaderInfoHealthLogger through BbposReaderModule.Companion.
 * The listener and health-logger inputs are the same types built by the status-listener and
 * health-logger factories in this package. get() resolves the three dependencies in declaration
 * order and forwards them to the static provide method, which null-checks what the module returns.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.DefaultReaderInfoFetcher;
import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener;
import com.stripe.core.bbpos.hardware.ReaderInfoController;
import com.stripe.hardware.reactive.ReaderInfoHealthLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposReaderModule_Companion_ProvideDefaultReaderInfoFetcherFactory implements Factory<DefaultReaderInfoFetcher> {
  private final Provider<ReaderInfoController> readerInfoControllerProvider;

  private final Provider<ReactiveReaderStatusListener> readerStatusListenerProvider;

  private final Provider<ReaderInfoHealthLogger> readerInfoHealthLoggerProvider;

  public BbposReaderModule_Companion_ProvideDefaultReaderInfoFetcherFactory(
      Provider<ReaderInfoController> readerInfoControllerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
      Provider<ReaderInfoHealthLogger> readerInfoHealthLoggerProvider) {
    this.readerInfoControllerProvider = readerInfoControllerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.readerInfoHealthLoggerProvider = readerInfoHealthLoggerProvider;
  }

  @Override
  public DefaultReaderInfoFetcher get() {
    // Java evaluates the arguments left to right, so the controller, listener and health logger
    // are fetched in that order. An exception from any provider's get() propagates before the
    // module is invoked, and a fresh module call happens on every get().
    return provideDefaultReaderInfoFetcher(readerInfoControllerProvider.get(), readerStatusListenerProvider.get(), readerInfoHealthLoggerProvider.get());
  }

  public static BbposReaderModule_Companion_ProvideDefaultReaderInfoFetcherFactory create(
      javax.inject.Provider<ReaderInfoController> readerInfoControllerProvider,
      javax.inject.Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
      javax.inject.Provider<ReaderInfoHealthLogger> readerInfoHealthLoggerProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the instance is built
    // exactly as by the overload below.
    return new BbposReaderModule_Companion_ProvideDefaultReaderInfoFetcherFactory(Providers.asDaggerProvider(readerInfoControllerProvider), Providers.asDaggerProvider(readerStatusListenerProvider), Providers.asDaggerProvider(readerInfoHealthLoggerProvider));
  }

  public static BbposReaderModule_Companion_ProvideDefaultReaderInfoFetcherFactory create(
      Provider<ReaderInfoController> readerInfoControllerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider,
      Provider<ReaderInfoHealthLogger> readerInfoHealthLoggerProvider) {
    return new BbposReaderModule_Companion_ProvideDefaultReaderInfoFetcherFactory(readerInfoControllerProvider, readerStatusListenerProvider, readerInfoHealthLoggerProvider);
  }

  public static DefaultReaderInfoFetcher provideDefaultReaderInfoFetcher(
      ReaderInfoController readerInfoController, ReactiveReaderStatusListener readerStatusListener,
      ReaderInfoHealthLogger readerInfoHealthLogger) {
    // Throws NullPointerException if the module returns null, so callers of get() or of this
    // method never receive a null fetcher.
    return Preconditions.checkNotNullFromProvides(BbposReaderModule.Companion.provideDefaultReaderInfoFetcher(readerInfoController, readerStatusListener, readerInfoHealthLogger));
  }
}
