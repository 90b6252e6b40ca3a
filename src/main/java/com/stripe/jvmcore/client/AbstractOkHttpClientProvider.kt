/*
 * Gives subclasses an OkHttpClient.Builder preset with 30-second connect, read and whole-call
 * timeouts, plus the injected interceptors and optional event listener factory. Subclasses can
 * change any of these settings before they call build.
 */
package com.stripe.jvmcore.client

import java.util.Optional
import java.util.concurrent.TimeUnit
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Defines common behavior for configuring the [OkHttpClient] building.
 */
abstract class AbstractOkHttpClientProvider(
    private val interceptors: Set<Interceptor>,
    private val eventListenerFactory: Optional<EventListener.Factory>,
) : OkHttpClientProvider {

    /**
     * Creates a configured OkHttpClient builder.
     */
    protected fun clientBuilder() = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .callTimeout(30, TimeUnit.SECONDS)
        .apply {
            // Interceptors are added as application interceptors in the set's iteration order,
            // which is the order they run in.
            interceptors.forEach { interceptor -> addInterceptor(interceptor) }
            // An empty Optional leaves OkHttp's default event listener in place.
            eventListenerFactory.ifPresent { eventListenerFactory(it) }
        }
}
