/*
 * Supplies Dagger with a LocationServicesValidator built from a LocationManager and the device's
 * BuildValues. The factory keeps a fixed SdkLocationServicesValidatorModule instance together with
 * providers for those two inputs. get() resolves both inputs each time and calls the module's
 * provideTerminalLocationServicesValidator through a static helper that rejects null.
 */
package com.stripe.stripeterminal.dagger;

import android.location.LocationManager;

import com.stripe.core.device.BuildValues;
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory implements Factory<LocationServicesValidator> {
  /**
   * The module is called through this held instance and not through a shared INSTANCE, so both
   * create overloads need it passed in explicitly.
   */
  private final SdkLocationServicesValidatorModule module;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<BuildValues> buildValuesProvider;

  public SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory(
      SdkLocationServicesValidatorModule module, Provider<LocationManager> locationManagerProvider,
      Provider<BuildValues> buildValuesProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
    this.buildValuesProvider = buildValuesProvider;
  }

  @Override
  public LocationServicesValidator get() {
    // Resolves the LocationManager before BuildValues, because Java evaluates arguments left to
    // right; if the LocationManager provider throws, BuildValues is never requested.
    return provideTerminalLocationServicesValidator(module, locationManagerProvider.get(), buildValuesProvider.get());
  }

  public static SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory create(
      SdkLocationServicesValidatorModule module,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<BuildValues> buildValuesProvider) {
    // Only the two providers are adapted to Dagger's type; the module is a plain object and is
    // stored as it is.
    return new SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory(module, Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(buildValuesProvider));
  }

  public static SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory create(
      SdkLocationServicesValidatorModule module, Provider<LocationManager> locationManagerProvider,
      Provider<BuildValues> buildValuesProvider) {
    return new SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory(module, locationManagerProvider, buildValuesProvider);
  }

  public static LocationServicesValidator provideTerminalLocationServicesValidator(
      SdkLocationServicesValidatorModule instance, LocationManager locationManager,
      BuildValues buildValues) {
    // Unlike provideLocationManager in the sibling factory, this result is checked, so a null
    // validator from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalLocationServicesValidator(locationManager, buildValues));
  }
}
