/*
 * Supplies an RpcSessionTokenProvider built from a SessionTokenRepository. get() resolves the
 * repository from its provider on every call and hands it to the static method. That method calls
 * LogModule.INSTANCE's method of the same $-suffixed name and guards against a null return. The
 * two method names have to stay identical, or the call no longer compiles.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.crpcclient.interfaces.RpcSessionTokenProvider;
import com.stripe.terminal.tokenrepositories.SessionTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogModule_ProvideRpcSessionTokenProvider$terminalsdk_internal_common_modules_daggerFactory implements Factory<RpcSessionTokenProvider> {
  /**
   * Holds a provider rather than the repository itself, so the repository is not resolved when the
   * factory is built, only when get() runs.
   */
  private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

  public LogModule_ProvideRpcSessionTokenProvider$terminalsdk_internal_common_modules_daggerFactory(
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider) {
    this.sessionTokenRepositoryProvider = sessionTokenRepositoryProvider;
  }

  @Override
  public RpcSessionTokenProvider get() {
    // Each call resolves the repository afresh and asks LogModule for a new token provider; any
    // reuse has to come from the providers or from LogModule.
    return provideRpcSessionTokenProvider$terminalsdk_internal_common_modules_dagger(sessionTokenRepositoryProvider.get());
  }

  public static LogModule_ProvideRpcSessionTokenProvider$terminalsdk_internal_common_modules_daggerFactory create(
      javax.inject.Provider<SessionTokenRepository> sessionTokenRepositoryProvider) {
    // Adapts a javax.inject.Provider to Dagger's Provider before it reaches the constructor. The
    // next overload needs no adapting.
    return new LogModule_ProvideRpcSessionTokenProvider$terminalsdk_internal_common_modules_daggerFactory(Providers.asDaggerProvider(sessionTokenRepositoryProvider));
  }

  public static LogModule_ProvideRpcSessionTokenProvider$terminalsdk_internal_common_modules_daggerFactory create(
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider) {
    return new LogModule_ProvideRpcSessionTokenProvider$terminalsdk_internal_common_modules_daggerFactory(sessionTokenRepositoryProvider);
  }

  public static RpcSessionTokenProvider provideRpcSessionTokenProvider$terminalsdk_internal_common_modules_dagger(
      SessionTokenRepository sessionTokenRepository) {
    // A null result from LogModule becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(LogModule.INSTANCE.provideRpcSessionTokenProvider$terminalsdk_internal_common_modules_dagger(sessionTokenRepository));
  }
}
