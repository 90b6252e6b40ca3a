/*
 * Builds the tipping-domain HealthLogger that uses StageScope for a Dagger graph. get() reads a
 * HealthLoggerBuilder from the provider and hands it to PaymentCollectionLoggerModule.INSTANCE
 * through the static provides method. A null result from the module is turned into an exception.
 * Each call builds the logger again, because nothing is stored between calls.
 */
package com.stripe.paymentcollection.metrics.dagger;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.StageScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCollectionLoggerModule_ProvidesTippingStageLogger$kmpcore_paymentcollection_wiringFactory implements Factory<HealthLogger<TippingDomain, TippingDomain.Builder, StageScope, StageScope.Builder>> {
  /**
   * A fresh value is requested from this provider on each get() call.
   */
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public PaymentCollectionLoggerModule_ProvidesTippingStageLogger$kmpcore_paymentcollection_wiringFactory(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public HealthLogger<TippingDomain, TippingDomain.Builder, StageScope, StageScope.Builder> get() {
    return providesTippingStageLogger$kmpcore_paymentcollection_wiring(healthLoggerBuilderProvider.get());
  }

  /**
   * This overload accepts a javax.inject provider and adapts it before storing it. The other
   * overload stores a dagger provider unchanged.
   */
  public static PaymentCollectionLoggerModule_ProvidesTippingStageLogger$kmpcore_paymentcollection_wiringFactory create(
      javax.inject.Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new PaymentCollectionLoggerModule_ProvidesTippingStageLogger$kmpcore_paymentcollection_wiringFactory(Providers.asDaggerProvider(healthLoggerBuilderProvider));
  }

  public static PaymentCollectionLoggerModule_ProvidesTippingStageLogger$kmpcore_paymentcollection_wiringFactory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new PaymentCollectionLoggerModule_ProvidesTippingStageLogger$kmpcore_paymentcollection_wiringFactory(healthLoggerBuilderProvider);
  }

  /**
   * Takes a builder that the caller has already resolved. It fails with a NullPointerException
   * instead of returning null when the module produces no logger.
   */
  public static HealthLogger<TippingDomain, TippingDomain.Builder, StageScope, StageScope.Builder> providesTippingStageLogger$kmpcore_paymentcollection_wiring(
      HealthLoggerBuilder healthLoggerBuilder) {
    return Preconditions.checkNotNullFromProvides(PaymentCollectionLoggerModule.INSTANCE.providesTippingStageLogger$kmpcore_paymentcollection_wiring(healthLoggerBuilder));
  }
}
