/*
 * Supplies a ReaderInfoHealthLogger by passing a HealthLoggerBuilder to
 * BbposReaderModule.Companion. get() resolves the builder and delegates to the static provide
 * method. The logger it yields is one of the three inputs taken by the DefaultReaderInfoFetcher
 * factory in this package.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.hardware.reactive.ReaderInfoHealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposReaderModule_Companion_ProvideReaderInfoHealthLoggerFactory implements Factory<ReaderInfoHealthLogger> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public BbposReaderModule_Companion_ProvideReaderInfoHealthLoggerFactory(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public ReaderInfoHealthLogger get() {
    // A builder is requested and the module is called on every get(), because nothing is cached in
    // this class.
    return provideReaderInfoHealthLogger(healthLoggerBuilderProvider.get());
  }

  public static BbposReaderModule_Companion_ProvideReaderInfoHealthLoggerFactory create(
      javax.inject.Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new BbposReaderModule_Companion_ProvideReaderInfoHealthLoggerFactory(Providers.asDaggerProvider(healthLoggerBuilderProvider));
  }

  public static BbposReaderModule_Companion_ProvideReaderInfoHealthLoggerFactory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new BbposReaderModule_Companion_ProvideReaderInfoHealthLoggerFactory(healthLoggerBuilderProvider);
  }

  public static ReaderInfoHealthLogger provideReaderInfoHealthLogger(
      HealthLoggerBuilder healthLoggerBuilder) {
    // Throws NullPointerException instead of returning null if the module yields no logger.
    return Preconditions.checkNotNullFromProvides(BbposReaderModule.Companion.provideReaderInfoHealthLogger(healthLoggerBuilder));
  }
}
