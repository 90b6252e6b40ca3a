/*
 * Supplies a LoggerExceptionListenerRegistryImpl built from a set of LoggerExceptionListener
 * objects. A caller builds the factory through either create overload. Each get() then pulls the
 * current set from listenersProvider and hands it to LoggerExceptionListenerModule.INSTANCE. The
 * result is checked for null before it is returned.
 */
package com.stripe.logging.terminal.dagger;

import com.stripe.logging.terminal.log.LoggerExceptionListenerRegistryImpl;
import com.stripe.loggingmodels.LoggerExceptionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Set;

public final class LoggerExceptionListenerModule_ProvideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringFactory implements Factory<LoggerExceptionListenerRegistryImpl> {
  private final Provider<Set<LoggerExceptionListener>> listenersProvider;

  public LoggerExceptionListenerModule_ProvideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringFactory(
      Provider<Set<LoggerExceptionListener>> listenersProvider) {
    this.listenersProvider = listenersProvider;
  }

  @Override
  public LoggerExceptionListenerRegistryImpl get() {
    // The set is fetched again on every call and no registry is cached here, so each get() builds
    // from whatever set the provider yields at that moment.
    return provideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiring(listenersProvider.get());
  }

  public static LoggerExceptionListenerModule_ProvideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringFactory create(
      javax.inject.Provider<Set<LoggerExceptionListener>> listenersProvider) {
    // Adapts the javax.inject.Provider so that the field always holds a dagger.internal.Provider.
    // An argument that already has that type picks the more specific overload below instead.
    return new LoggerExceptionListenerModule_ProvideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringFactory(Providers.asDaggerProvider(listenersProvider));
  }

  public static LoggerExceptionListenerModule_ProvideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringFactory create(
      Provider<Set<LoggerExceptionListener>> listenersProvider) {
    return new LoggerExceptionListenerModule_ProvideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiringFactory(listenersProvider);
  }

  public static LoggerExceptionListenerRegistryImpl provideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiring(
      Set<LoggerExceptionListener> listeners) {
    // Throws NullPointerException if the module method returns null, so get() never returns a null
    // registry.
    return Preconditions.checkNotNullFromProvides(LoggerExceptionListenerModule.INSTANCE.provideLoggerExceptionListenerRegistryImpl$kmpcore_logging_terminal_wiring(listeners));
  }
}
