/*
 * Puts a HealthLogger typed for ConnectivityDomain and MposScope messages into the dependency
 * graph. On each call, get() takes a HealthLoggerBuilder from the stored provider and passes it to
 * the static provideMposConnectivityHealthLogger. That method calls LogModule.INSTANCE and rejects
 * a null result. Nothing is cached here, so every get() call asks LogModule again.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.MposScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogModule_ProvideMposConnectivityHealthLoggerFactory implements Factory<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, MposScope, MposScope.Builder>> {
  /**
   * This provider is asked only inside get(), never in the constructor, so no builder is resolved
   * until a logger is requested.
   */
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public LogModule_ProvideMposConnectivityHealthLoggerFactory(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, MposScope, MposScope.Builder> get(
      ) {
    return provideMposConnectivityHealthLogger(healthLoggerBuilderProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider, so the constructor only ever
   * holds Dagger's own Provider type. The overload below passes one through unchanged.
   */
  public static LogModule_ProvideMposConnectivityHealthLoggerFactory create(
      javax.inject.Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new LogModule_ProvideMposConnectivityHealthLoggerFactory(Providers.asDaggerProvider(healthLoggerBuilderProvider));
  }

  public static LogModule_ProvideMposConnectivityHealthLoggerFactory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new LogModule_ProvideMposConnectivityHealthLoggerFactory(healthLoggerBuilderProvider);
  }

  public static HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, MposScope, MposScope.Builder> provideMposConnectivityHealthLogger(
      HealthLoggerBuilder healthLoggerBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if LogModule returns null, so callers
    // never get a null logger.
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideMposConnectivityHealthLogger(healthLoggerBuilder));
  }
}
