/*
 * Assembles a ComponentHealthLogger from a ComponentHealthModule instance plus six dependencies:
 * an app CoroutineScope, a CoroutineDispatcher, a Clock, two BatchDispatchers and a
 * SqliteFeatureFlagRepository. Unlike the factories that use a module's INSTANCE, it holds the
 * module itself and calls provideComponentHealthLogger on that object. Every dependency sits
 * behind a provider and is resolved only when get() runs, then forwarded unchanged, in a fixed
 * order, to the module.
 */
package com.stripe.jvmcore.logging.dagger;

import com.stripe.batchdispatcher.BatchDispatcher;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository;
import com.stripe.loggingmodels.ComponentHealthLogger;
import com.stripe.proto.api.gator.ProxyEventPb;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ComponentHealthModule_ProvideComponentHealthLoggerFactory implements Factory<ComponentHealthLogger> {
  // Module instance, stored directly rather than through a provider, so every get() uses this same
  // object and any state it carries.
  private final ComponentHealthModule module;

  // App-level scope handed to the module for the logger; like the other dependencies, it is
  // fetched on each get().
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<Clock> clockProvider;

  // Dispatcher for ProxyEventPb from the com.stripe.proto.api.gator package, passed on as the tape
  // dispatcher.
  private final Provider<BatchDispatcher<ProxyEventPb>> tapeBatchDispatcherProvider;

  // Dispatcher for a different ProxyEventPb, from the clientlogger package; it needs the full name
  // because the gator type already holds the short name in this file.
  private final Provider<BatchDispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> sqlDelightBatchDispatcherProvider;

  private final Provider<SqliteFeatureFlagRepository> sqliteFeatureFlagRepositoryProvider;

  public ComponentHealthModule_ProvideComponentHealthLoggerFactory(ComponentHealthModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<Clock> clockProvider,
      Provider<BatchDispatcher<ProxyEventPb>> tapeBatchDispatcherProvider,
      Provider<BatchDispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> sqlDelightBatchDispatcherProvider,
      Provider<SqliteFeatureFlagRepository> sqliteFeatureFlagRepositoryProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clockProvider = clockProvider;
    this.tapeBatchDispatcherProvider = tapeBatchDispatcherProvider;
    this.sqlDelightBatchDispatcherProvider = sqlDelightBatchDispatcherProvider;
    this.sqliteFeatureFlagRepositoryProvider = sqliteFeatureFlagRepositoryProvider;
  }

  @Override
  public ComponentHealthLogger get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // scope, coroutine dispatcher, clock, tape dispatcher, sqlDelight dispatcher, feature flag
    // repository; if one throws, the later ones are never asked.
    return provideComponentHealthLogger(module, appScopeProvider.get(), coroutineDispatcherProvider.get(), clockProvider.get(), tapeBatchDispatcherProvider.get(), sqlDelightBatchDispatcherProvider.get(), sqliteFeatureFlagRepositoryProvider.get());
  }

  public static ComponentHealthModule_ProvideComponentHealthLoggerFactory create(
      ComponentHealthModule module, javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<BatchDispatcher<ProxyEventPb>> tapeBatchDispatcherProvider,
      javax.inject.Provider<BatchDispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> sqlDelightBatchDispatcherProvider,
      javax.inject.Provider<SqliteFeatureFlagRepository> sqliteFeatureFlagRepositoryProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider; the module is passed
    // through as is, since it is not a provider.
    return new ComponentHealthModule_ProvideComponentHealthLoggerFactory(module, Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(coroutineDispatcherProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(tapeBatchDispatcherProvider), Providers.asDaggerProvider(sqlDelightBatchDispatcherProvider), Providers.asDaggerProvider(sqliteFeatureFlagRepositoryProvider));
  }

  public static ComponentHealthModule_ProvideComponentHealthLoggerFactory create(
      ComponentHealthModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<Clock> clockProvider,
      Provider<BatchDispatcher<ProxyEventPb>> tapeBatchDispatcherProvider,
      Provider<BatchDispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb>> sqlDelightBatchDispatcherProvider,
      Provider<SqliteFeatureFlagRepository> sqliteFeatureFlagRepositoryProvider) {
    // Dagger Providers go straight to the constructor, in the same parameter order the constructor
    // declares.
    return new ComponentHealthModule_ProvideComponentHealthLoggerFactory(module, appScopeProvider, coroutineDispatcherProvider, clockProvider, tapeBatchDispatcherProvider, sqlDelightBatchDispatcherProvider, sqliteFeatureFlagRepositoryProvider);
  }

  public static ComponentHealthLogger provideComponentHealthLogger(ComponentHealthModule instance,
      CoroutineScope appScope, CoroutineDispatcher coroutineDispatcher, Clock clock,
      BatchDispatcher<ProxyEventPb> tapeBatchDispatcher,
      BatchDispatcher<com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb> sqlDelightBatchDispatcher,
      SqliteFeatureFlagRepository sqliteFeatureFlagRepository) {
    // Callers supply the module instance explicitly; a null logger from it raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentHealthLogger(appScope, coroutineDispatcher, clock, tapeBatchDispatcher, sqlDelightBatchDispatcher, sqliteFeatureFlagRepository));
  }
}
