/*
 * Builds a FormsIntegrationLogger around a stage health logger typed over FormsDomain and
 * StageScope, by way of JvmFormsModule.INSTANCE. The health logger is held as a provider and
 * fetched on each get(), so the factory itself can be built before that dependency exists.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.forms.logger.FormsIntegrationLogger;
import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Provides the {@link FormsIntegrationLogger}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JvmFormsModule_ProvideFormsIntegrationLoggerFactory implements Factory<FormsIntegrationLogger> {
  // Source of the health logger passed into each FormsIntegrationLogger; it is always a Dagger
  // Provider, because the javax.inject overload wraps its argument before storing it.
  private final Provider<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> stageHealthMetricsProvider;

  public JvmFormsModule_ProvideFormsIntegrationLoggerFactory(
      Provider<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> stageHealthMetricsProvider) {
    this.stageHealthMetricsProvider = stageHealthMetricsProvider;
  }

  @Override
  public FormsIntegrationLogger get() {
    return provideFormsIntegrationLogger(stageHealthMetricsProvider.get());
  }

  public static JvmFormsModule_ProvideFormsIntegrationLoggerFactory create(
      javax.inject.Provider<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> stageHealthMetricsProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider so the single constructor can
    // accept it.
    return new JvmFormsModule_ProvideFormsIntegrationLoggerFactory(Providers.asDaggerProvider(stageHealthMetricsProvider));
  }

  public static JvmFormsModule_ProvideFormsIntegrationLoggerFactory create(
      Provider<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> stageHealthMetricsProvider) {
    // A Dagger Provider needs no adapting and is stored as given.
    return new JvmFormsModule_ProvideFormsIntegrationLoggerFactory(stageHealthMetricsProvider);
  }

  public static FormsIntegrationLogger provideFormsIntegrationLogger(
      HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder> stageHealthMetrics) {
    // Static route for callers that already hold the health logger; a null from the module raises
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideFormsIntegrationLogger(stageHealthMetrics));
  }
}
