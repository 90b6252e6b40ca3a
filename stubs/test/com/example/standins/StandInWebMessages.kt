// Stand-in for the WebView provider's page-to-app message channel (androidx.webkit's
// WebViewFeature and WebViewCompat on a device WebView, which a Robolectric host doesn't have).
// It keeps the listeners the app registers and lets a test post a page's message to them, with
// a reply proxy that collects the app's answers.
package com.example.standins

import android.net.Uri
import android.webkit.WebView
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.ScriptHandler
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(WebViewFeature::class)
class StandInWebViewFeature {
    companion object {
        @JvmStatic
        @Implementation
        fun isFeatureSupported(feature: String): Boolean =
            feature == WebViewFeature.WEB_MESSAGE_LISTENER || feature == WebViewFeature.DOCUMENT_START_SCRIPT
    }
}

@Implements(WebViewCompat::class)
class StandInWebViewCompat {
    companion object {
        private val listeners = mutableMapOf<Pair<WebView, String>, Pair<Set<String>, WebViewCompat.WebMessageListener>>()

        @JvmStatic
        @Implementation
        fun addWebMessageListener(web: WebView, name: String, origins: Set<String>, listener: WebViewCompat.WebMessageListener) {
            listeners[web to name] = origins to listener
        }

        @JvmStatic
        @Implementation
        fun addDocumentStartJavaScript(web: WebView, script: String, origins: Set<String>): ScriptHandler =
            ScriptHandler { }

        /** Posts [data] from the main frame of a page at [origin] to the object [name]; returns the replies. */
        fun post(web: WebView, name: String, data: String, origin: String): MutableList<String> {
            val replies = mutableListOf<String>()
            val (origins, listener) = listeners[web to name] ?: error("No $name listener on this WebView")
            if (origin !in origins) return replies
            listener.onPostMessage(web, WebMessageCompat(data), Uri.parse(origin), true, object : JavaScriptReplyProxy() {
                override fun postMessage(message: String) { replies += message }
                override fun postMessage(message: ByteArray) { replies += String(message) }
            })
            return replies
        }
    }
}
