/*
 * Checks the Botani sign-in dialog and the settings dialog. openLogin taps profileName and finds
 * the one WebView inside the dialog. It checks that api.php?op=profile was loaded from
 * BotaniSite.ORIGIN and returns the WebView with its ProfileLoginWebViewClient. The tests call
 * that client's callbacks directly, with requests built by request. The settings test checks the
 * connection, flips the basket items switch and saves URLs, all through the dialog's views.
 */
package com.example.helloandroid

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import com.example.botani.BotaniSite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ProfileAndSettingsTest : AppTestBase() {
    /**
     * Only the URL varies between requests; the rest is a main-frame GET with no headers and no
     * gesture.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun openLogin(activity: MainActivity): Pair<WebView, ProfileLoginWebViewClient> {
        activity.profileName.performClick()
        val web = dialog().window!!.decorView.all(WebView::class.java).single()
        assertEquals("${BotaniSite.ORIGIN}/android/api.php?op=profile", shadowOf(web).lastLoadedUrl)
        return web to shadowOf(web).webViewClient as ProfileLoginWebViewClient
    }

    @Test
    fun signInClosesTheLoginAndShowsTheProfile() {
        val activity = start().get()
        val (web, client) = openLogin(activity)
        val login = dialog()
        // false lets the WebView load a login page on the Botani origin itself.
        assertFalse(client.shouldOverrideUrlLoading(web, request("${BotaniSite.ORIGIN}/android/login.php")))
        signIn()
        // Once the user is signed in, finishing the profile page closes the login dialog and fills
        // in the name, the avatar description and the avatar.
        client.onPageFinished(web, "${BotaniSite.ORIGIN}/android/api.php?op=profile")
        assertFalse(login.isShowing)
        settle { activity.profileName.text == "Ana Gardener" }
        assertEquals("Profile: Ana Gardener", activity.profileAvatar.contentDescription)
        assertTrue(activity.profile!!.avatar != null)
    }

    @Test
    fun aRedirectToAnotherSiteIsRefused() {
        val activity = start().get()
        val (web, client) = openLogin(activity)
        val login = dialog()
        // true blocks a URL on another host: the login closes, a "Botani login URL" dialog is
        // shown, and the profile still reads Sign in.
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://elsewhere.example/login")))
        assertFalse(login.isShowing)
        assertTrue(dialogTexts().contains("Botani login URL"))
        assertEquals("Sign in", activity.profileName.text)
    }

    @Test
    fun settingsSaveTheUrlCheckTheSiteAndSwitchBasketItems() {
        val activity = start().get()
        activity.screen.all(android.widget.ImageButton::class.java).single { it.contentDescription == "Settings" }.performClick()
        val settings = dialog() as AlertDialog
        settings.window!!.decorView.click("Check connection")
        settle { dialogTexts().contains("Connected to Botani") }
        // The switch writes pos_basket_items to app_display at once, before the dialog's positive
        // button is pressed.
        settings.window!!.decorView.all(Switch::class.java).single().performClick()
        assertFalse(activity.getSharedPreferences("app_display", Context.MODE_PRIVATE).getBoolean("pos_basket_items", true))
        // A URL with a trailing slash is accepted and saved.
        settings.window!!.decorView.all(EditText::class.java).single().setText("https://shop.example/")
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { activity.screen.texts().contains("Botani URL saved") }

        activity.screen.all(android.widget.ImageButton::class.java).single { it.contentDescription == "Settings" }.performClick()
        val again = dialog() as AlertDialog
        again.window!!.decorView.all(EditText::class.java).single().setText("https://shop.example:8443")
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { dialogTexts().containsAll(listOf("Botani URL", "Use https://shop.example")) }
    }
}
