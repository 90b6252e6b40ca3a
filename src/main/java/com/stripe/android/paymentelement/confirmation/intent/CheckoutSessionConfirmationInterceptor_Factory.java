/*
 * Builds CheckoutSessionConfirmationInterceptor objects that need two values known only at call
 * time, a checkout session id and client attribution metadata, plus three injected dependencies.
 * Unlike the other factories here, it implements no Factory interface. Its get takes the two
 * runtime values, reads Context, StripeRepository and request options from their providers, and
 * passes all five to newInstance. CheckoutSessionConfirmationInterceptor_Factory_Impl wraps it to
 * expose the interceptor's own Factory interface.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import android.content.Context;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.model.ClientAttributionMetadata;
import com.stripe.android.networking.StripeRepository;

import dagger.internal.Provider;

public final class CheckoutSessionConfirmationInterceptor_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<StripeRepository> stripeRepositoryProvider;

  private final Provider<ApiRequest.Options> requestOptionsProvider;

  private CheckoutSessionConfirmationInterceptor_Factory(Provider<Context> contextProvider,
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<ApiRequest.Options> requestOptionsProvider) {
    this.contextProvider = contextProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  public CheckoutSessionConfirmationInterceptor get(String checkoutSessionId,
      ClientAttributionMetadata clientAttributionMetadata) {
    // The caller's two arguments come first in newInstance, matching the interceptor constructor's
    // order. The three providers are read fresh on every call.
    return newInstance(checkoutSessionId, clientAttributionMetadata, contextProvider.get(), stripeRepositoryProvider.get(), requestOptionsProvider.get());
  }

  public static CheckoutSessionConfirmationInterceptor_Factory create(
      Provider<Context> contextProvider, Provider<StripeRepository> stripeRepositoryProvider,
      Provider<ApiRequest.Options> requestOptionsProvider) {
    return new CheckoutSessionConfirmationInterceptor_Factory(contextProvider, stripeRepositoryProvider, requestOptionsProvider);
  }

  public static CheckoutSessionConfirmationInterceptor newInstance(String checkoutSessionId,
      ClientAttributionMetadata clientAttributionMetadata, Context context,
      StripeRepository stripeRepository, ApiRequest.Options requestOptions) {
    return new CheckoutSessionConfirmationInterceptor(checkoutSessionId, clientAttributionMetadata, context, stripeRepository, requestOptions);
  }
}
