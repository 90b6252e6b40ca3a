package com.stripe.jvmcore.client.dagger

import com.stripe.jvmcore.client.AwsOkHttpClientProvider
import dagger.Module
import dagger.Provides
import java.util.Optional
import javax.inject.Singleton
import okhttp3.EventListener
import okhttp3.Interceptor

/**
 * The plain HTTP client (no pinning), with every interceptor bound into the set and the event
 * listener factory when one is bound.
 */
@Module
class HttpClientBaseModule {
    @Provides
    @Singleton
    fun provideAwsOkHttpClientProvider(
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        eventListenerFactory: Optional<EventListener.Factory>,
    ): AwsOkHttpClientProvider = AwsOkHttpClientProvider(interceptors, eventListenerFactory)
}
