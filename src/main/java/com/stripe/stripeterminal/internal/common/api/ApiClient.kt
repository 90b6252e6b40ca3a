package com.stripe.stripeterminal.internal.common.api

import com.stripe.jvmcore.client.AwsOkHttpClientProvider
import com.stripe.jvmcore.restclient.AuthenticatedRestClient
import com.stripe.logging.terminal.log.LoggerFactory
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * The SDK's client of the payment API. Of its calls, this build holds the download of a next
 * action's image (such as a QR code), which needs no authentication: it goes through
 * [unauthenticatedRestClient] when the object graph gives one (CommonModule), else straight to
 * the URL.
 */
internal class ApiClient(
    apiRequestFactory: ApiRequestFactory? = null,
    restClient: AuthenticatedRestClient? = null,
    private val unauthenticatedRestClient: AwsOkHttpClientProvider? = null,
    loggerFactory: LoggerFactory? = null,
) {
    /** The bytes at [url], or the failure that stopped the download. */
    suspend fun downloadImageAsset(url: String): Result<ByteString> = withContext(Dispatchers.IO) {
        runCatching {
            val client = unauthenticatedRestClient?.get()
                ?: return@runCatching URL(url).openStream().use { it.readBytes() }.toByteString()
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                response.body!!.bytes().toByteString()
            }
        }
    }
}
