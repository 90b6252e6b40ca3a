/*
 * Declines compression for every request, whatever its content.
 */
package com.stripe.jvmcore.client

import okhttp3.Request

object DisabledRequestCompressionDecider : RequestCompressionDecider {
    override fun shouldCompress(request: Request): Boolean = false
}
