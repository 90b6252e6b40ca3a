/*
 * Turns a HealthLoggerBuilder into a HealthLogger typed over FormsDomain, FormsDomain.Builder,
 * StageScope and StageScope.Builder by passing it to JvmFormsModule.INSTANCE. The builder comes
 * from a stored provider that is read on every get(), and two create overloads accept either
 * javax.inject or Dagger providers.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory implements Factory<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> {
  // Supplies the builder handed to the module; it is resolved lazily, not at construction.
  private final Provider<HealthLoggerBuilder> builderProvider;

  public JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory(
      Provider<HealthLoggerBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder> get() {
    // Fetches a builder on each call, so every get() runs the module's provide method afresh with
    // whatever the provider yields.
    return provideFormsStageHealthMetrics$jvmcore_modules_forms(builderProvider.get());
  }

  public static JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory create(
      javax.inject.Provider<HealthLoggerBuilder> builderProvider) {
    // The javax.inject form is adapted with Providers.asDaggerProvider before it reaches the
    // constructor.
    return new JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory(Providers.asDaggerProvider(builderProvider));
  }

  public static JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory create(
      Provider<HealthLoggerBuilder> builderProvider) {
    return new JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory(builderProvider);
  }

  public static HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder> provideFormsStageHealthMetrics$jvmcore_modules_forms(
      HealthLoggerBuilder builder) {
    // A null from the module is refused here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideFormsStageHealthMetrics$jvmcore_modules_forms(builder));
  }
}
