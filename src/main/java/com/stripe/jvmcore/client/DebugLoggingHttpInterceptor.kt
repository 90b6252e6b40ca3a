/*
 * Logs every HTTP call at debug level through the LogWriter. Before sending, it logs the URL and
 * headers; after the response arrives, it logs the status code and round-trip time. The response
 * is returned unchanged.
 */
package com.stripe.jvmcore.client

import com.stripe.logwriter.LogWriter
import okhttp3.Interceptor
import okhttp3.Response

class DebugLoggingHttpInterceptor(
    private val logWriter: LogWriter,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logWriter.d(TAG, "Sending request ${request.url} with headers: ${request.headers}")

        val response = chain.proceed(request)

        // The duration is the difference of OkHttp's two millisecond timestamps: a request sent at
        // 1000 and answered at 1250 logs 250 millis.
        val requestDuration = response.receivedResponseAtMillis - response.sentRequestAtMillis
        logWriter.d(
            TAG,
            "Received ${response.code} response for ${response.request.url} in $requestDuration millis",
        )

        return response
    }

    companion object {
        const val TAG = "DebugLoggingHttpInterceptor"
    }
}
