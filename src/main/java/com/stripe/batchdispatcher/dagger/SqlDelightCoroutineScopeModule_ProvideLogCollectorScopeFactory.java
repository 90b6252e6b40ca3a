/*
 * Supplies a CoroutineScope by taking a CoroutineDispatcher from its provider on each get() and
 * passing it to SqlDelightCoroutineScopeModule.provideLogCollectorScope, rejecting a null result.
 */
package com.stripe.batchdispatcher.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory implements Factory<CoroutineScope> {
  private final SqlDelightCoroutineScopeModule module;

  /**
   * Read only inside get(), so the dispatcher is resolved again on every call rather than at
   * construction.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory(
      SqlDelightCoroutineScopeModule module, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideLogCollectorScope(module, ioDispatcherProvider.get());
  }

  /**
   * javax.inject overload: the dispatcher provider is adapted with Providers.asDaggerProvider
   * before it is stored.
   */
  public static SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory create(
      SqlDelightCoroutineScopeModule module,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory(module, Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory create(
      SqlDelightCoroutineScopeModule module, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory(module, ioDispatcherProvider);
  }

  /**
   * Builds the scope from a ready dispatcher without any provider.
   */
  public static CoroutineScope provideLogCollectorScope(SqlDelightCoroutineScopeModule instance,
      CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null scope.
    return Preconditions.checkNotNullFromProvides(instance.provideLogCollectorScope(ioDispatcher));
  }
}
