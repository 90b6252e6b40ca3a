package com.stripe.jvmcore.client.dagger

import com.stripe.jvmcore.environment.UserAgentProvider
import okhttp3.OkHttpClient

/**
 * Sets up an HTTP client builder the way the SDK's clients share.
 */
interface HttpClientConfigurator {
    fun configure(builder: OkHttpClient.Builder): OkHttpClient.Builder
}

/**
 * Names the SDK in the User-Agent header of every request (client type and version).
 */
internal class DefaultHttpClientConfigurator(
    private val userAgentProvider: UserAgentProvider,
) : HttpClientConfigurator {
    override fun configure(builder: OkHttpClient.Builder): OkHttpClient.Builder =
        builder.addInterceptor { chain ->
            val userAgent = userAgentProvider.get()
            chain.proceed(
                chain.request().newBuilder()
                    .header("User-Agent", "${userAgent.clientType}/${userAgent.clientVersion}")
                    .build()
            )
        }
}
