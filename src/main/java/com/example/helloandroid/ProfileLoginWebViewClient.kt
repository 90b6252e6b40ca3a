/*
 * Guards a login WebView dialog. Main-frame navigation away from the site's scheme, host or port
 * is blocked, and the dialog is replaced by an explanation. Once the profile endpoint finishes
 * loading, cookies are flushed and the dialog closes.
 */
package com.example.helloandroid

import android.app.Dialog
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ProfileLoginWebViewClient(
    private val site: String,
    private val dialog: Dialog,
    private val activity: MainActivity
) : LiveLinkWebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        val base = Uri.parse(site)
        val external = url.scheme != base.scheme || url.host != base.host || url.port != base.port
        if (external && request.isForMainFrame) {
            dialog.dismiss()
            MaterialAlertDialogBuilder(activity)
                .setTitle("Botani login URL")
                .setMessage("Botani redirected to a different site address. Set a reachable HTTPS Botani URL in Settings before signing in.")
                .setPositiveButton("OK", null)
                .show()
        }
        // External subframe loads are also cancelled, but without the dialog.
        return external
    }

    override fun onPageFinished(view: WebView, url: String) {
        if (url.startsWith("$site/android/api.php?op=profile")) {
            // Flushes so the session cookie is stored before the dialog goes away.
            CookieManager.getInstance().flush()
            dialog.dismiss()
        }
    }
}
