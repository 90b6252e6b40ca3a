package com.stripe.jvmcore.client

import java.util.Optional
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * AWS-specific implementation of [OkHttpClientProvider].
 *
 * [interceptors] adds a list of [Interceptor] instances to the resulting configured client.
 *
 * [eventListenerFactory] allows providing a [EventListener.Factory] for the resulting client.
 */
class AwsOkHttpClientProvider(
    interceptors: Set<Interceptor>,
    eventListenerFactory: Optional<EventListener.Factory>,
) : AbstractOkHttpClientProvider(interceptors, eventListenerFactory) {

    private val client: OkHttpClient by lazy {
        clientBuilder().build()
    }

    override fun get(): OkHttpClient = client
}
