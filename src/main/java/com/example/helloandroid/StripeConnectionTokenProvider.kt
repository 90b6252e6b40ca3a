/*
 * Supplies Stripe Terminal connection tokens and runs checkout requests against a fixed site's
 * Android API, using the session held in the app's WebView. Each token or checkout request first
 * calls sessionHeaders. That reads the site cookie from CookieManager and fetches a per-user nonce
 * from the profile operation, and both are sent as Cookie and X-VI-Nonce headers. Token requests
 * run on a single-thread executor or the IO dispatcher, and each token response updates the shared
 * locationId and currency. A separate health probe reports whether the endpoint answers as the
 * expected service.
 */
package com.example.helloandroid

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.concurrent.Executors
import kotlin.io.bufferedReader
import kotlin.io.readText
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class StripeConnectionTokenProvider(context: Context) : ConnectionTokenProvider {
    private val displayPreferences = context.applicationContext.getSharedPreferences("app_display", Context.MODE_PRIVATE)
    private val preferences = context.applicationContext.getSharedPreferences("wordpress_connection", Context.MODE_PRIVATE)
    /**
     * Token fetches from fetchConnectionToken and requestToken run one at a time, in the order
     * they were submitted, on this thread rather than the caller's, so their blocking HTTP never
     * runs on the UI thread.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Volatile so that values written by requestTokenConfig on executor or IO threads are seen by
     * readers on other threads; it stays empty until a token response carries a location_id.
     */
    @Volatile
    var locationId: String = ""
        private set

    /**
     * Replaced only when a token response holds a non-empty currency string; saveUrl sets it back
     * to this default.
     */
    @Volatile
    var currency: String = "gbp"
        private set

    val paymentEnvironment: String
        get() = "sandbox"

    /**
     * checkBotaniConnection reuses this URL, swapping its op=token query for op=health.
     */
    val endpointUrl: String
        get() = "$siteUrl/android/api.php?op=token"

    val siteUrl: String
        get() {
            return "https://shop.example"
        }

    fun saveUrl(value: String) {
        // Surrounding whitespace and trailing slashes are dropped first, so input ending in a
        // slash still passes the empty-path check; URI throws on malformed text and require throws
        // IllegalArgumentException with the message below.
        val clean = value.trim().trimEnd('/')
        val uri = URI(clean)
        require(uri.scheme == "https" && uri.host == "shop.example" && uri.port == -1 &&
            uri.userInfo == null && uri.query == null && uri.fragment == null && uri.path.isNullOrEmpty()) {
            "Use https://shop.example"
        }
        // Reached only when every check above passes; clearing locationId and currency means the
        // next token response supplies them afresh.
        preferences.edit().putString("botani_origin", "https://shop.example").apply()
        locationId = ""
        currency = "gbp"
    }

    private fun HttpURLConnection.authorize() {
        // With redirects off, a 3xx reply is returned as its own response code; in
        // checkBotaniConnection that is not HTTP_OK, so the probe reports false.
        instanceFollowRedirects = false
        LiveLinkAuth.authorize(this)
    }

    suspend fun checkBotaniConnection(): Boolean = withContext(Dispatchers.IO) {
        // clearQuery removes op=token before op=health is appended, so the URL carries a single op
        // parameter.
        val healthUrl = Uri.parse(endpointUrl).buildUpon().clearQuery()
            .appendQueryParameter("op", "health").build().toString()
        val connection = (URL(healthUrl).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"; connectTimeout = 5000; readTimeout = 8000
            setRequestProperty("Accept", "application/json"); authorize()
        }
        try {
            // optString and optBoolean return defaults for missing keys, so a body without service
            // or connected yields false instead of throwing.
            connection.responseCode == HttpURLConnection.HTTP_OK && JSONObject(
                connection.inputStream.bufferedReader().use { it.readText() }
            ).let { it.optString("service") == "botani" && it.optBoolean("connected") }
        } catch (_: Exception) {
            // Timeouts, I/O errors and non-JSON bodies all end here as false, so callers never see
            // an exception from the probe.
            false
        } finally {
            connection.disconnect()
        }
    }

    /**
     * The callback runs on the executor thread; any failure from session lookup, HTTP or the
     * response check is wrapped in ConnectionTokenException.
     */
    override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
        executor.execute {
            try {
                callback.onSuccess(requestTokenConfig().secret)
            } catch (error: Exception) {
                callback.onFailure(
                    ConnectionTokenException("Unable to fetch Stripe connection token", error),
                )
            }
        }
    }

    fun requestToken(onResult: (Result<String>) -> Unit) {
        executor.execute {
            // Run the blocking network call off the Main (UI) thread.
            val result = runCatching { requestTokenConfig() }
            // A failure keeps its original exception, while success maps the TokenConfig down to
            // its secret alone.
            onResult(result.map { it.secret })
        }
    }

    suspend fun requestTokenAsync(): TokenConfig = withContext(Dispatchers.IO) {
        requestTokenConfig()
    }

    // Resolve the logged-in Botani session (cookie + a POS-gated nonce) from the
    // embedded WebView. Must be called off the UI thread (it performs network I/O).
    private fun sessionHeaders(): Pair<String, String> {
        val botaniOrigin = siteUrl
        // getCookie returns null when no cookie is stored for this URL, which is treated as not
        // signed in.
        val cookie = CookieManager.getInstance().getCookie("$botaniOrigin/android/api.php?op=profile")
            ?: throw IllegalStateException("Sign in to Botani before taking payment")
        val nonce = (URL("$botaniOrigin/android/api.php?op=profile").openConnection() as HttpURLConnection).run {
            try {
                LiveLinkAuth.authorize(this)
                instanceFollowRedirects = false
                connectTimeout = 8000; readTimeout = 8000; setRequestProperty("Cookie", cookie)
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    throw IllegalStateException("Your Botani session expired. Sign in again.")
                }
                // getJSONObject throws JSONException when data is absent, and that exception
                // propagates to the caller.
                JSONObject(inputStream.bufferedReader().use { it.readText() })
                    .getJSONObject("data").optString("terminal_nonce", "")
            } finally {
                disconnect()
            }
        }
        // A missing key gives the empty default; the literal text null is rejected as well.
        if (nonce.isBlank() || nonce == "null") {
            throw IllegalStateException("This Botani user does not have POS payment permission")
        }
        return cookie to nonce
    }

    // POST a checkout action to the Botani POS endpoint and return the parsed JSON response.
    suspend fun checkout(
        action: String,
        fingerprint: String = "",
        orderId: Int = 0,
        mode: String = "contactless",
    ): JSONObject = withContext(Dispatchers.IO) {
        // Session lookup runs before the connection opens, so a missing sign-in or permission
        // fails before any checkout request is sent.
        val (cookie, nonce) = sessionHeaders()
        val connection = (URL("$siteUrl/android/api.php?op=checkout").openConnection() as HttpURLConnection).apply {
            LiveLinkAuth.authorize(this); instanceFollowRedirects = false
            connectTimeout = 8000; readTimeout = 25000; requestMethod = "POST"; doOutput = true
            setRequestProperty("Cookie", cookie); setRequestProperty("X-VI-Nonce", nonce)
            setRequestProperty("X-VI-Payment-Environment", paymentEnvironment)
            setRequestProperty("Content-Type", "application/json")
        }
        try {
            val body = JSONObject()
                .put("action", action).put("fingerprint", fingerprint)
                .put("order_id", orderId).put("mode", mode)
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            val code = connection.responseCode
            // For non-2xx responses the error body is read so the server's error text can become
            // the message; a non-JSON body makes JSONObject throw instead.
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream.bufferedReader().use { it.readText() }
            val json = JSONObject(text)
            // A 2xx reply that contains an error key is also treated as failure.
            if (code !in 200..299 || json.has("error")) {
                throw IllegalStateException(json.optString("error", "Checkout request failed"))
            }
            json
        } finally {
            connection.disconnect()
        }
    }

    private fun requestTokenConfig(): TokenConfig {
        val (cookie, nonce) = sessionHeaders()

        val connection = (URL(endpointUrl).openConnection() as HttpURLConnection).apply {
                setRequestProperty("Cookie", cookie)
                setRequestProperty("X-VI-Nonce", nonce)
                setRequestProperty("X-VI-Payment-Environment", paymentEnvironment)
                requestMethod = "POST"
                connectTimeout = 8_000
                readTimeout = 20_000
                doOutput = true
                setRequestProperty("Accept", "application/json")
                setRequestProperty("Content-Length", "0")
                authorize()
            }
        try {
            // With Content-Length 0 and zero bytes written, this sends a POST with no body.
            connection.outputStream.use { it.write(ByteArray(0)) }

            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            // errorStream can be null, so the body falls back to empty and the message becomes,
            // for example, "HTTP 403".
            val body = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            if (code !in 200..299) {
                throw IllegalStateException(body.ifBlank { "HTTP $code" })
            }
            // These regexes take the first match in the raw text; location_id may match an empty
            // value, but currency and secret need at least one character.
            Regex(""""location_id"\s*:\s*"([^"]*)"""").find(body)?.let { locationId = it.groupValues[1] }
            Regex(""""currency"\s*:\s*"([^"]+)"""").find(body)?.let { currency = it.groupValues[1] }
            val secret = Regex(""""secret"\s*:\s*"([^"]+)"""").find(body)?.groupValues?.get(1)
                ?: throw IllegalStateException("Stripe response did not include a connection token")
            // locationId and currency are read from the shared fields, so a response lacking them
            // returns the previous values.
            return TokenConfig(secret, locationId, currency)
        } finally {
            connection.disconnect()
        }
    }
}
