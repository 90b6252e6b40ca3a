/*
 * Builds a DefaultTransactionRepository for Dagger from a settings repository, a cancelable
 * operation event listener and a logger factory. get() resolves all three providers immediately,
 * in that order, then passes the results to the static provideDefaultTransactionRepository. That
 * method calls the module singleton and rejects a null result. The factory keeps only the
 * providers and no repository, so each get() calls the module again rather than reusing an earlier
 * instance.
 */
package com.stripe.transaction.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.transaction.CancelableOperationEventListener;
import com.stripe.transaction.DefaultTransactionRepository;
import com.stripe.transaction.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CoreTransactionModule_ProvideDefaultTransactionRepositoryFactory implements Factory<DefaultTransactionRepository> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CancelableOperationEventListener> cancelableOperationEventListenerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * The constructor only stores the providers without calling them, so no dependency is created
   * until get() runs.
   */
  public CoreTransactionModule_ProvideDefaultTransactionRepositoryFactory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CancelableOperationEventListener> cancelableOperationEventListenerProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cancelableOperationEventListenerProvider = cancelableOperationEventListenerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DefaultTransactionRepository get() {
    // If any provider throws, the call stops there and the module is never reached. A later
    // provider is not asked for its value.
    return provideDefaultTransactionRepository(settingsRepositoryProvider.get(), cancelableOperationEventListenerProvider.get(), loggerFactoryProvider.get());
  }

  public static CoreTransactionModule_ProvideDefaultTransactionRepositoryFactory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<CancelableOperationEventListener> cancelableOperationEventListenerProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // This overload accepts javax.inject providers and adapts each one to Dagger's Provider type
    // before using the shared constructor.
    return new CoreTransactionModule_ProvideDefaultTransactionRepositoryFactory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(cancelableOperationEventListenerProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static CoreTransactionModule_ProvideDefaultTransactionRepositoryFactory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CancelableOperationEventListener> cancelableOperationEventListenerProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new CoreTransactionModule_ProvideDefaultTransactionRepositoryFactory(settingsRepositoryProvider, cancelableOperationEventListenerProvider, loggerFactoryProvider);
  }

  public static DefaultTransactionRepository provideDefaultTransactionRepository(
      SettingsRepository settingsRepository, CancelableOperationEventListener cancelableOperationEventListener,
      LoggerFactory loggerFactory) {
    // A null repository from the module becomes an immediate NullPointerException here instead of
    // failing later in a caller.
    return Preconditions.checkNotNullFromProvides(CoreTransactionModule.INSTANCE.provideDefaultTransactionRepository(settingsRepository, cancelableOperationEventListener, loggerFactory));
  }
}
