/*
 * Builds a NextActionsImageProvider for Dagger: get() first resolves a SettingsRepository and a
 * PaymentMethodSpecsRepository from the two stored providers, then passes both to the module's
 * provider method through the static helper. The factory holds no state beyond the module and the
 * providers, so each get() call asks the providers and the module afresh. Two create overloads let
 * callers holding either javax.inject or Dagger provider types build it.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider;
import com.stripe.transaction.SettingsRepository;
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideNextActionsImageProviderFactory implements Factory<NextActionsImageProvider> {
  private final TerminalModule module;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider;

  public TerminalModule_ProvideNextActionsImageProviderFactory(TerminalModule module,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.paymentMethodSpecsRepositoryProvider = paymentMethodSpecsRepositoryProvider;
  }

  @Override
  public NextActionsImageProvider get() {
    // Java evaluates arguments left to right, so the settings repository is resolved before the
    // payment-method specs repository; a provider that throws stops the call before the module is
    // reached.
    return provideNextActionsImageProvider(module, settingsRepositoryProvider.get(), paymentMethodSpecsRepositoryProvider.get());
  }

  public static TerminalModule_ProvideNextActionsImageProviderFactory create(TerminalModule module,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider so the constructor only
    // ever receives Dagger's Provider type.
    return new TerminalModule_ProvideNextActionsImageProviderFactory(module, Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(paymentMethodSpecsRepositoryProvider));
  }

  public static TerminalModule_ProvideNextActionsImageProviderFactory create(TerminalModule module,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider) {
    return new TerminalModule_ProvideNextActionsImageProviderFactory(module, settingsRepositoryProvider, paymentMethodSpecsRepositoryProvider);
  }

  public static NextActionsImageProvider provideNextActionsImageProvider(TerminalModule instance,
      SettingsRepository settingsRepository,
      PaymentMethodSpecsRepository paymentMethodSpecsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNextActionsImageProvider(settingsRepository, paymentMethodSpecsRepository));
  }
}
