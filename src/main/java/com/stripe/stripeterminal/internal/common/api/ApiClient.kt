package com.stripe.stripeterminal.internal.common.api

import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * The SDK's client of the payment API. Of its calls, this build holds the download of a next
 * action's image (such as a QR code), which needs no authentication.
 */
internal class ApiClient {
    /** The bytes at [url], or the failure that stopped the download. */
    suspend fun downloadImageAsset(url: String): Result<ByteString> = withContext(Dispatchers.IO) {
        runCatching { URL(url).openStream().use { it.readBytes() }.toByteString() }
    }
}
