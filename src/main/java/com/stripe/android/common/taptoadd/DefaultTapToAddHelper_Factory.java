/*
 * Builds DefaultTapToAddHelper instances from three providers: a coroutine scope, a tap-to-add
 * collection handler and a saved state handle. create stores the providers. get reads each
 * provider once per call, in that order, and passes the results to newInstance, which calls the
 * helper's constructor. Callers that already hold all three objects can call newInstance directly
 * and skip the providers.
 */
package com.stripe.android.common.taptoadd;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultTapToAddHelper_Factory implements Factory<DefaultTapToAddHelper> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DefaultTapToAddHelper_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.tapToAddCollectionHandlerProvider = tapToAddCollectionHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DefaultTapToAddHelper get() {
    // Every call asks each provider again and builds a new helper, so whether two helpers share a
    // scope, handler or saved state depends on how those providers are bound.
    return newInstance(coroutineScopeProvider.get(), tapToAddCollectionHandlerProvider.get(), savedStateHandleProvider.get());
  }

  public static DefaultTapToAddHelper_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DefaultTapToAddHelper_Factory(coroutineScopeProvider, tapToAddCollectionHandlerProvider, savedStateHandleProvider);
  }

  public static DefaultTapToAddHelper newInstance(CoroutineScope coroutineScope,
      TapToAddCollectionHandler tapToAddCollectionHandler, SavedStateHandle savedStateHandle) {
    return new DefaultTapToAddHelper(coroutineScope, tapToAddCollectionHandler, savedStateHandle);
  }
}
