package com.stripe.jvmcore.restclient

import com.stripe.jvmcore.environment.TerminalUserAgentProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okio.ByteString.Companion.toByteString

/**
 * Interceptor that adds the terminal user agent (the SDK version and the POS and reader devices)
 * to every outbound request, as the base64 of its encoded message.
 */
class TerminalUserAgentInterceptor(private val provider: TerminalUserAgentProvider) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on every call, so a reader connected since the last request is included.
        val userAgent = provider.get().encode().toByteString().base64()
        val newRequest = chain.request()
            .newBuilder()
            .header(HEADER, userAgent)
            .build()
        return chain.proceed(newRequest)
    }

    companion object {
        const val HEADER = "X-Terminal-User-Agent"
    }
}
