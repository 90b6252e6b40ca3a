/*
 * Dagger factory for BbposDeviceControlConfig that holds a BbposSdkModule instance given at
 * creation, unlike the INSTANCE singletons used by the other modules. Each get() reads a
 * ReaderFeatureFlagsProvider from its provider and asks that module instance for the config, and
 * nothing is cached here.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposDeviceControlConfig;
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposSdkModule_ProvideBbposDeviceControlConfig$bbpos_sdkFactory implements Factory<BbposDeviceControlConfig> {
  /**
   * The config comes from this instance's method, so any state this module carries affects every
   * config the factory builds.
   */
  private final BbposSdkModule module;

  private final Provider<ReaderFeatureFlagsProvider> readerFeatureFlagsProvider;

  public BbposSdkModule_ProvideBbposDeviceControlConfig$bbpos_sdkFactory(BbposSdkModule module,
      Provider<ReaderFeatureFlagsProvider> readerFeatureFlagsProvider) {
    this.module = module;
    this.readerFeatureFlagsProvider = readerFeatureFlagsProvider;
  }

  @Override
  public BbposDeviceControlConfig get() {
    // The feature-flag provider is resolved anew on every get(), just before the module call.
    return provideBbposDeviceControlConfig$bbpos_sdk(module, readerFeatureFlagsProvider.get());
  }

  public static BbposSdkModule_ProvideBbposDeviceControlConfig$bbpos_sdkFactory create(
      BbposSdkModule module,
      javax.inject.Provider<ReaderFeatureFlagsProvider> readerFeatureFlagsProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider, while the module is
    // passed through unchanged.
    return new BbposSdkModule_ProvideBbposDeviceControlConfig$bbpos_sdkFactory(module, Providers.asDaggerProvider(readerFeatureFlagsProvider));
  }

  public static BbposSdkModule_ProvideBbposDeviceControlConfig$bbpos_sdkFactory create(
      BbposSdkModule module, Provider<ReaderFeatureFlagsProvider> readerFeatureFlagsProvider) {
    return new BbposSdkModule_ProvideBbposDeviceControlConfig$bbpos_sdkFactory(module, readerFeatureFlagsProvider);
  }

  public static BbposDeviceControlConfig provideBbposDeviceControlConfig$bbpos_sdk(
      BbposSdkModule instance, ReaderFeatureFlagsProvider readerFeatureFlagsProvider) {
    // If the module returns a null config, checkNotNullFromProvides throws instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideBbposDeviceControlConfig$bbpos_sdk(readerFeatureFlagsProvider));
  }
}
