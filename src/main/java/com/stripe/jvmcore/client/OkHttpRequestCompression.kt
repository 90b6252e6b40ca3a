/*
 * Registers a GzipRequestBodyInterceptor on the builder, so request bodies the decider approves
 * are gzipped and their byte counts are reported to the observer.
 */
package com.stripe.jvmcore.client

import okhttp3.OkHttpClient

fun OkHttpClient.Builder.enableRequestCompression(
    compressionDecider: RequestCompressionDecider,
    requestCompressionObserver: RequestCompressionObserver
): OkHttpClient.Builder = addInterceptor(
    interceptor = GzipRequestBodyInterceptor(
        compressionDecider = compressionDecider,
        requestCompressionObserver = requestCompressionObserver
    )
)
