/*
 * WebView client base that declines every HTTP authentication request by cancelling the handler;
 * subclasses inherit this unless they override it.
 */
package com.example.helloandroid

import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient

open class LiveLinkWebViewClient : WebViewClient() {
    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String
    ) {
        handler.cancel()
    }
}
