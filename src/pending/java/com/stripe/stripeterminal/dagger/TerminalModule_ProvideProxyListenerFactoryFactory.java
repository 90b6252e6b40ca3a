/*
 * Supplies a ProxyReaderListenerFactory to Dagger, built by the module from a LoggerFactory that
 * get() resolves through its stored provider. The static provideProxyListenerFactory carries the
 * shared path and turns a null module result into a NullPointerException.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideProxyListenerFactoryFactory implements Factory<ProxyReaderListenerFactory> {
  private final TerminalModule module;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TerminalModule_ProvideProxyListenerFactoryFactory(TerminalModule module,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ProxyReaderListenerFactory get() {
    // The LoggerFactory is resolved on every call and the module is invoked again; nothing is kept
    // between calls.
    return provideProxyListenerFactory(module, loggerFactoryProvider.get());
  }

  public static TerminalModule_ProvideProxyListenerFactoryFactory create(TerminalModule module,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider; the overload below stores
    // a Dagger Provider unchanged.
    return new TerminalModule_ProvideProxyListenerFactoryFactory(module, Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static TerminalModule_ProvideProxyListenerFactoryFactory create(TerminalModule module,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new TerminalModule_ProvideProxyListenerFactoryFactory(module, loggerFactoryProvider);
  }

  public static ProxyReaderListenerFactory provideProxyListenerFactory(TerminalModule instance,
      LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideProxyListenerFactory(loggerFactory));
  }
}
