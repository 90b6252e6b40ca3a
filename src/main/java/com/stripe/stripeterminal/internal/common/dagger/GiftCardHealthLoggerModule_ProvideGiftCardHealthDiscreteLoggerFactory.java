/*
 * Supplies a HealthLogger typed to GiftCardDomain and DiscreteScope, together with their builders,
 * by resolving a HealthLoggerBuilder on each get() and passing it to
 * GiftCardHealthLoggerModule.INSTANCE. The static provideGiftCardHealthDiscreteLogger makes the
 * module call and throws NullPointerException on a null result. No logger is kept here, so each
 * get() asks the module again.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.GiftCardDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The four type arguments fix which domain and scope messages, and their builders, the returned
 * logger works with; an injection point must name the same four to receive it.
 */
public final class GiftCardHealthLoggerModule_ProvideGiftCardHealthDiscreteLoggerFactory implements Factory<HealthLogger<GiftCardDomain, GiftCardDomain.Builder, DiscreteScope, DiscreteScope.Builder>> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public GiftCardHealthLoggerModule_ProvideGiftCardHealthDiscreteLoggerFactory(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public HealthLogger<GiftCardDomain, GiftCardDomain.Builder, DiscreteScope, DiscreteScope.Builder> get() {
    // The builder is fetched from its provider at this point, so each call may use whatever
    // builder the provider hands out then.
    return provideGiftCardHealthDiscreteLogger(healthLoggerBuilderProvider.get());
  }

  public static GiftCardHealthLoggerModule_ProvideGiftCardHealthDiscreteLoggerFactory create(
      javax.inject.Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    // Wraps a javax.inject provider so that both create overloads reach one constructor with a
    // dagger provider.
    return new GiftCardHealthLoggerModule_ProvideGiftCardHealthDiscreteLoggerFactory(Providers.asDaggerProvider(healthLoggerBuilderProvider));
  }

  public static GiftCardHealthLoggerModule_ProvideGiftCardHealthDiscreteLoggerFactory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new GiftCardHealthLoggerModule_ProvideGiftCardHealthDiscreteLoggerFactory(healthLoggerBuilderProvider);
  }

  public static HealthLogger<GiftCardDomain, GiftCardDomain.Builder, DiscreteScope, DiscreteScope.Builder> provideGiftCardHealthDiscreteLogger(
      HealthLoggerBuilder healthLoggerBuilder) {
    return Preconditions.checkNotNullFromProvides(GiftCardHealthLoggerModule.INSTANCE.provideGiftCardHealthDiscreteLogger(healthLoggerBuilder));
  }
}
