/*
 * Lets callers choose, per request, whether its body is gzipped.
 */
package com.stripe.jvmcore.client

import okhttp3.Request

interface RequestCompressionDecider {
    fun shouldCompress(request: Request): Boolean
}
