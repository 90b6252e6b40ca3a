/*
 * Rewrites outgoing OkHttp requests so their bodies are gzipped when written, and passes every
 * other request through unchanged. A request qualifies only when it has a body, carries no
 * Content-Encoding header and the decider approves it. The original request, not the rewritten
 * one, is handed to the body, so observer callbacks see the request as the caller built it.
 */
package com.stripe.jvmcore.client

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class GzipRequestBodyInterceptor(
    private val compressionDecider: RequestCompressionDecider,
    private val requestCompressionObserver: RequestCompressionObserver
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBody = originalRequest.body

        if (requestBody != null &&
            originalRequest.header(CONTENT_ENCODING_HEADER) == null &&
            compressionDecider.shouldCompress(originalRequest)
        ) {
            // Content-Length is dropped because the gzip body reports -1, since its compressed
            // size is unknown until it is written.
            val newRequest = originalRequest.newBuilder()
                .header(CONTENT_ENCODING_HEADER, GZIP_ENCODING)
                .removeHeader(CONTENT_LENGTH_HEADER)
                .method(
                    originalRequest.method,
                    GzipRequestBody(
                        delegate = requestBody,
                        request = originalRequest,
                        requestCompressionObserver = requestCompressionObserver
                    )
                )
                .build()

            return chain.proceed(newRequest)
        }

        return chain.proceed(originalRequest)
    }

    private companion object {
        const val CONTENT_ENCODING_HEADER = "Content-Encoding"
        const val CONTENT_LENGTH_HEADER = "Content-Length"
        const val GZIP_ENCODING = "gzip"
    }
}
