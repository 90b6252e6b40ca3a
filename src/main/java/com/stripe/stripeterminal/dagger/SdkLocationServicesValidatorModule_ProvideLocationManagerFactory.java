/*
 * Supplies Dagger with an Android LocationManager for a Context. Unlike the module calls reached
 * through INSTANCE elsewhere in this package, this factory holds a specific
 * SdkLocationServicesValidatorModule instance and calls provideLocationManager on it.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SdkLocationServicesValidatorModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  /**
   * The module object has to be supplied when the factory is created and is fixed from then on;
   * every get() calls that same instance.
   */
  private final SdkLocationServicesValidatorModule module;

  private final Provider<Context> contextProvider;

  public SdkLocationServicesValidatorModule_ProvideLocationManagerFactory(
      SdkLocationServicesValidatorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module, contextProvider.get());
  }

  public static SdkLocationServicesValidatorModule_ProvideLocationManagerFactory create(
      SdkLocationServicesValidatorModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new SdkLocationServicesValidatorModule_ProvideLocationManagerFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static SdkLocationServicesValidatorModule_ProvideLocationManagerFactory create(
      SdkLocationServicesValidatorModule module, Provider<Context> contextProvider) {
    return new SdkLocationServicesValidatorModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  public static LocationManager provideLocationManager(
      SdkLocationServicesValidatorModule instance, Context context) {
    // Returns whatever the module gives back as it is, with none of the checkNotNullFromProvides
    // wrapping the other provide methods use, so a null from the module reaches the caller
    // unchanged.
    return instance.provideLocationManager(context);
  }
}
