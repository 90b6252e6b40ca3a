/*
 * Produces the PaymentMethodSpecsLoader for the SDK setup. It hands an application CoroutineScope,
 * a CoroutineDispatcher, a ContentResolver, a LoggerFactory and an Android Context to the
 * companion provide method of SdkPaymentMethodSpecsModule. It follows the embedded loader
 * factory's shape and adds only the Context dependency as the fifth argument. The providers are
 * stored at construction and each is read once per get(), in parameter order. The static provide
 * method is the common end point and rejects a null loader. Its two create overloads differ only
 * in adapting javax.inject providers.
 */
package com.stripe.core.lpmuiplatform.dagger;

import android.content.ContentResolver;
import android.content.Context;

import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory implements Factory<PaymentMethodSpecsLoader> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * This is the one dependency the embedded loader factory lacks; it is passed last, after the
   * logger factory.
   */
  private final Provider<Context> contextProvider;

  public SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory(
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<LoggerFactory> loggerFactoryProvider, Provider<Context> contextProvider) {
    this.appScopeProvider = appScopeProvider;
    this.ioProvider = ioProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodSpecsLoader get() {
    // The providers are evaluated left to right, so contextProvider is queried last and is skipped
    // if an earlier provider throws.
    return providePaymentMethodSpecsLoader$core_modules_lpmuiplatform(appScopeProvider.get(), ioProvider.get(), contentResolverProvider.get(), loggerFactoryProvider.get(), contextProvider.get());
  }

  public static SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory create(
      javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<CoroutineDispatcher> ioProvider,
      javax.inject.Provider<ContentResolver> contentResolverProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Providers.asDaggerProvider wraps each of the five javax.inject providers on its own; their
    // order matches the constructor's parameters.
    return new SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory(Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(contentResolverProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory create(
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<LoggerFactory> loggerFactoryProvider, Provider<Context> contextProvider) {
    // Dagger providers are stored as given, with no wrapping.
    return new SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory(appScopeProvider, ioProvider, contentResolverProvider, loggerFactoryProvider, contextProvider);
  }

  /**
   * Outside callers can call this directly with ready values, without going through a factory
   * object or its providers.
   */
  public static PaymentMethodSpecsLoader providePaymentMethodSpecsLoader$core_modules_lpmuiplatform(
      CoroutineScope appScope, CoroutineDispatcher io, ContentResolver contentResolver,
      LoggerFactory loggerFactory, Context context) {
    // The module is reached through its Kotlin Companion object. A null result raises
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SdkPaymentMethodSpecsModule.Companion.providePaymentMethodSpecsLoader$core_modules_lpmuiplatform(appScope, io, contentResolver, loggerFactory, context));
  }
}
