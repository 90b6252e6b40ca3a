/*
 * Produces a ReactiveConfigurationListener from a CoroutineScope by handing the scope read from
 * its provider to the shared INSTANCE of ReaderConfigurationModule, with the same get, create and
 * static provide pattern as its sibling factories.
 */
package com.stripe.hardware.reactive.dagger;

import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory implements Factory<ReactiveConfigurationListener> {
  private final Provider<CoroutineScope> appScopeProvider;

  public ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory(
      Provider<CoroutineScope> appScopeProvider) {
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public ReactiveConfigurationListener get() {
    // Reads the scope on every call, so each listener is built with whichever scope the provider
    // returns at that moment.
    return provideReactiveConfigurationListener$kmpcore_hardware_reactive_wiring(appScopeProvider.get());
  }

  public static ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory create(
      javax.inject.Provider<CoroutineScope> appScopeProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before storing it.
    return new ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory(Providers.asDaggerProvider(appScopeProvider));
  }

  public static ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory create(
      Provider<CoroutineScope> appScopeProvider) {
    return new ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory(appScopeProvider);
  }

  public static ReactiveConfigurationListener provideReactiveConfigurationListener$kmpcore_hardware_reactive_wiring(
      CoroutineScope appScope) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ReaderConfigurationModule.INSTANCE.provideReactiveConfigurationListener$kmpcore_hardware_reactive_wiring(appScope));
  }
}
