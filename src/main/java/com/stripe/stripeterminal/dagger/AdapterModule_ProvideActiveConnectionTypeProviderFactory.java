/*
 * Provides an ActiveConnectionTypeProvider built from a TerminalStatusManager and a
 * ReaderActivationInfoProvider. get() resolves both dependencies from their providers, first the
 * status manager and then the activation info, following Java's left-to-right argument order. It
 * then passes them to AdapterModule.INSTANCE through the static provides method, which throws if
 * the module returns null. No result is cached, so the module runs on every get() call.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.activate.ReaderActivationInfoProvider;
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdapterModule_ProvideActiveConnectionTypeProviderFactory implements Factory<ActiveConnectionTypeProvider> {
  /**
   * Both provider fields are read on each get() call. The factory never keeps the values they
   * return.
   */
  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private final Provider<ReaderActivationInfoProvider> readerActivationInfoProvider;

  public AdapterModule_ProvideActiveConnectionTypeProviderFactory(
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderActivationInfoProvider> readerActivationInfoProvider) {
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.readerActivationInfoProvider = readerActivationInfoProvider;
  }

  @Override
  public ActiveConnectionTypeProvider get() {
    return provideActiveConnectionTypeProvider(terminalStatusManagerProvider.get(), readerActivationInfoProvider.get());
  }

  /**
   * Converts each javax.inject provider with Providers.asDaggerProvider, so the constructor only
   * ever sees dagger providers.
   */
  public static AdapterModule_ProvideActiveConnectionTypeProviderFactory create(
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider,
      javax.inject.Provider<ReaderActivationInfoProvider> readerActivationInfoProvider) {
    return new AdapterModule_ProvideActiveConnectionTypeProviderFactory(Providers.asDaggerProvider(terminalStatusManagerProvider), Providers.asDaggerProvider(readerActivationInfoProvider));
  }

  public static AdapterModule_ProvideActiveConnectionTypeProviderFactory create(
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderActivationInfoProvider> readerActivationInfoProvider) {
    return new AdapterModule_ProvideActiveConnectionTypeProviderFactory(terminalStatusManagerProvider, readerActivationInfoProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the provider directly. A null from
   * AdapterModule becomes a NullPointerException here.
   */
  public static ActiveConnectionTypeProvider provideActiveConnectionTypeProvider(
      TerminalStatusManager terminalStatusManager,
      ReaderActivationInfoProvider readerActivationInfoProvider) {
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.provideActiveConnectionTypeProvider(terminalStatusManager, readerActivationInfoProvider));
  }
}
