/*
 * Builds a DeviceUuidSharedPrefsProvider from an Android Context by resolving the Context and
 * passing it to AppInfoModule. get resolves the context provider on each call and delegates to the
 * static method. That method can also be called directly with an already-resolved Context, and a
 * null module result raises NullPointerException.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import android.content.Context;

import com.stripe.stripeterminal.internal.common.deviceinfo.DeviceUuidSharedPrefsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppInfoModule_ProvideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_commonFactory implements Factory<DeviceUuidSharedPrefsProvider> {
  private final AppInfoModule module;

  private final Provider<Context> contextProvider;

  public AppInfoModule_ProvideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_commonFactory(
      AppInfoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUuidSharedPrefsProvider get() {
    // There is no caching, so every get() resolves a Context and invokes the module again. Any
    // single-instance guarantee has to come from the component's scoping.
    return provideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_common(module, contextProvider.get());
  }

  /**
   * This overload is for javax.inject providers. asDaggerProvider wraps the argument so the stored
   * field has the dagger.internal type in both overloads.
   */
  public static AppInfoModule_ProvideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_commonFactory create(
      AppInfoModule module, javax.inject.Provider<Context> contextProvider) {
    return new AppInfoModule_ProvideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_commonFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AppInfoModule_ProvideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_commonFactory create(
      AppInfoModule module, Provider<Context> contextProvider) {
    return new AppInfoModule_ProvideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_commonFactory(module, contextProvider);
  }

  public static DeviceUuidSharedPrefsProvider provideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_common(
      AppInfoModule module, Context context) {
    // The module's result is null-checked here, so both get() and direct callers get the same
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceUuidSharedPrefsProvider$terminalsdk_internal_common_modules_common(context));
  }
}
