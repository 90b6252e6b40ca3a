/*
 * Copies each outgoing OkHttp request with the provider's Accept-Language value and forwards the
 * copy down the chain.
 */
package com.stripe.jvmcore.restclient

import com.stripe.localeconfig.AcceptLanguageHeaderProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Interceptor that adds the 'Accept-Language' header to every outbound request. */
class AcceptLanguageInterceptor(private val provider: AcceptLanguageHeaderProvider) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any Accept-Language value already set, and the provider is read again
        // on every request.
        val newRequest = request
            .newBuilder()
            .header("Accept-Language", provider.acceptLanguage)
            .build()

        return chain.proceed(newRequest)
    }
}
