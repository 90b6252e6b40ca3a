/*
 * Shared connection and HTTP-auth handling: authorize only turns off redirect following, and
 * challenge always cancels the prompt.
 */
package com.example.helloandroid

import android.webkit.HttpAuthHandler
import android.webkit.WebView
import java.net.HttpURLConnection

object LiveLinkAuth {
    fun authorize(connection: HttpURLConnection) {
        connection.instanceFollowRedirects = false
    }

    fun challenge(view: WebView, handler: HttpAuthHandler, host: String) {
        // Never answer HTTP authentication dialogs.
        handler.cancel()
    }
}
