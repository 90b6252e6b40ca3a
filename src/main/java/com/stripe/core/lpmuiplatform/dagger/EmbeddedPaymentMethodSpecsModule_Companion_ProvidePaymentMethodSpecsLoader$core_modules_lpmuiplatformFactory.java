/*
 * Produces the PaymentMethodSpecsLoader for the embedded setup. It passes an application
 * CoroutineScope, a CoroutineDispatcher, an Android ContentResolver and a LoggerFactory to the
 * companion provide method of EmbeddedPaymentMethodSpecsModule. The four providers are stored at
 * construction and queried only when get() runs, in the fixed order: scope, dispatcher, resolver,
 * logger factory. Both get() and outside callers end at the static provide method, which throws
 * NullPointerException if the module returns null. The two create overloads differ only in whether
 * the incoming providers are javax.inject types that need adapting.
 */
package com.stripe.core.lpmuiplatform.dagger;

import android.content.ContentResolver;

import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class EmbeddedPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory implements Factory<PaymentMethodSpecsLoader> {
  /**
   * Supplies the value passed as appScope; a single get() call reads each of the four providers
   * exactly once.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public EmbeddedPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory(
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.appScopeProvider = appScopeProvider;
    this.ioProvider = ioProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public PaymentMethodSpecsLoader get() {
    // Java evaluates these provider calls left to right, so an exception from an earlier provider
    // stops the later ones from being queried.
    return providePaymentMethodSpecsLoader$core_modules_lpmuiplatform(appScopeProvider.get(), ioProvider.get(), contentResolverProvider.get(), loggerFactoryProvider.get());
  }

  public static EmbeddedPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory create(
      javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<CoroutineDispatcher> ioProvider,
      javax.inject.Provider<ContentResolver> contentResolverProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Providers.asDaggerProvider wraps each javax.inject provider separately before all four reach
    // the constructor in the same order.
    return new EmbeddedPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory(Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(contentResolverProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static EmbeddedPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory create(
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatcher> ioProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new EmbeddedPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory(appScopeProvider, ioProvider, contentResolverProvider, loggerFactoryProvider);
  }

  /**
   * The module is reached through its Kotlin Companion object, so this factory needs no module
   * instance and stores none.
   */
  public static PaymentMethodSpecsLoader providePaymentMethodSpecsLoader$core_modules_lpmuiplatform(
      CoroutineScope appScope, CoroutineDispatcher io, ContentResolver contentResolver,
      LoggerFactory loggerFactory) {
    // A null loader from the companion method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(EmbeddedPaymentMethodSpecsModule.Companion.providePaymentMethodSpecsLoader$core_modules_lpmuiplatform(appScope, io, contentResolver, loggerFactory));
  }
}
