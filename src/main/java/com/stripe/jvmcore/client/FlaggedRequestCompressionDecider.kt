/*
 * Decides compression from the reader feature flags alone and ignores the request itself. The log
 * upload flag is read again on every call.
 */
package com.stripe.jvmcore.client

import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import okhttp3.Request

class FlaggedRequestCompressionDecider(
    private val readerFeatureFlagsProvider: ReaderFeatureFlagsProvider,
) : RequestCompressionDecider {
    override fun shouldCompress(request: Request): Boolean {
        // If the overflow flags object is missing or the flag is unset, the request is not
        // compressed.
        return readerFeatureFlagsProvider.featureFlags.overflow_reader_feature_flags
            ?.enable_gzip_log_upload
            ?: false
    }
}
