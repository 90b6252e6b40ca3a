/*
 * Supplies a Dagger graph with the tipping-domain HealthLogger that uses DiscreteScope. Each get()
 * takes one HealthLoggerBuilder from the stored provider and passes it to the static provides
 * method. That method asks PaymentCollectionLoggerModule.INSTANCE to build the logger and rejects
 * a null result. The factory keeps no cache, so every get() call goes back to the module.
 */
package com.stripe.paymentcollection.metrics.dagger;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCollectionLoggerModule_ProvidesTippingDiscreteLogger$kmpcore_paymentcollection_wiringFactory implements Factory<HealthLogger<TippingDomain, TippingDomain.Builder, DiscreteScope, DiscreteScope.Builder>> {
  /**
   * The factory queries this once per get() call and never keeps the builder it receives.
   */
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public PaymentCollectionLoggerModule_ProvidesTippingDiscreteLogger$kmpcore_paymentcollection_wiringFactory(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public HealthLogger<TippingDomain, TippingDomain.Builder, DiscreteScope, DiscreteScope.Builder> get(
      ) {
    return providesTippingDiscreteLogger$kmpcore_paymentcollection_wiring(healthLoggerBuilderProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, so both overloads end up
   * storing the same kind of provider.
   */
  public static PaymentCollectionLoggerModule_ProvidesTippingDiscreteLogger$kmpcore_paymentcollection_wiringFactory create(
      javax.inject.Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new PaymentCollectionLoggerModule_ProvidesTippingDiscreteLogger$kmpcore_paymentcollection_wiringFactory(Providers.asDaggerProvider(healthLoggerBuilderProvider));
  }

  public static PaymentCollectionLoggerModule_ProvidesTippingDiscreteLogger$kmpcore_paymentcollection_wiringFactory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new PaymentCollectionLoggerModule_ProvidesTippingDiscreteLogger$kmpcore_paymentcollection_wiringFactory(healthLoggerBuilderProvider);
  }

  /**
   * Can be called without a factory instance. Preconditions.checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so a caller never receives a null logger.
   */
  public static HealthLogger<TippingDomain, TippingDomain.Builder, DiscreteScope, DiscreteScope.Builder> providesTippingDiscreteLogger$kmpcore_paymentcollection_wiring(
      HealthLoggerBuilder healthLoggerBuilder) {
    return Preconditions.checkNotNullFromProvides(PaymentCollectionLoggerModule.INSTANCE.providesTippingDiscreteLogger$kmpcore_paymentcollection_wiring(healthLoggerBuilder));
  }
}
