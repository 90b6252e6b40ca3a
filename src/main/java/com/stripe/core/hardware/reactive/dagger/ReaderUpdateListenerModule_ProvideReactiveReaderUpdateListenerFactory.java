/*
 * Builds a ReactiveReaderUpdateListener by passing a CoroutineScope to the provide method on
 * ReaderUpdateListenerModule's shared INSTANCE. The factory keeps only the scope provider. Each
 * get() first asks that provider for a scope and then calls the static provide method, which
 * rejects a null listener. The two create overloads differ only in whether the incoming provider
 * is a javax.inject type that must be adapted first.
 */
package com.stripe.core.hardware.reactive.dagger;

import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ReaderUpdateListenerModule_ProvideReactiveReaderUpdateListenerFactory implements Factory<ReactiveReaderUpdateListener> {
  /**
   * This provider is queried on every get() and not at construction, so the scope's own binding
   * decides whether repeated calls share one scope.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ReaderUpdateListenerModule_ProvideReactiveReaderUpdateListenerFactory(
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ReactiveReaderUpdateListener get() {
    return provideReactiveReaderUpdateListener(coroutineScopeProvider.get());
  }

  public static ReaderUpdateListenerModule_ProvideReactiveReaderUpdateListenerFactory create(
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider) {
    // Wraps the javax.inject provider so that it matches the Dagger Provider type of the field.
    return new ReaderUpdateListenerModule_ProvideReactiveReaderUpdateListenerFactory(Providers.asDaggerProvider(coroutineScopeProvider));
  }

  public static ReaderUpdateListenerModule_ProvideReactiveReaderUpdateListenerFactory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ReaderUpdateListenerModule_ProvideReactiveReaderUpdateListenerFactory(coroutineScopeProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ReactiveReaderUpdateListener provideReactiveReaderUpdateListener(
      CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(ReaderUpdateListenerModule.INSTANCE.provideReactiveReaderUpdateListener(coroutineScope));
  }
}
