/*
 * Exercises the viDevice channel of the POS web page: NFC reads and writes through the NFC
 * adapter, and camera and location requests from the page's WebChromeClient that go to Android's
 * permission prompt. device posts a JSON message with an id and an action from BotaniSite.ORIGIN
 * and returns the list of replies. Each reply is a JSON object with a type and a value, and values
 * flattens it to "type:value". Replies can arrive after the call returns, so the same list is read
 * again later.
 */
package com.example.helloandroid

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.NfcAdapter
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import com.example.botani.BotaniSite
import com.example.standins.StandInNfcTag
import com.example.standins.StandInWebViewCompat
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

class PosDeviceTest : AppTestBase() {
    private fun posPage(): MainActivity {
        val activity = start().get()
        activity.findViewById<View>(4202)!!.performClick()
        return activity
    }

    private fun MainActivity.device(message: String) =
        StandInWebViewCompat.post(posWeb!!, "viDevice", message, BotaniSite.ORIGIN)

    /**
     * JSONObject.getString throws when a reply lacks type or value, which fails the test.
     */
    private fun List<String>.values() = map { JSONObject(it).let { m -> m.getString("type") + ":" + m.getString("value") } }

    @Test
    fun nfcTagsAreReadAndWrittenWithTheirErrors() {
        // Both the adapter shadow and the package feature report NFC before the activity starts.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val activity = posPage()
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity))
        adapter.setEnabled(true)
        // A scan replies ready: at once, then reading: with the tag's text once a tag is
        // dispatched.
        val reading = activity.device("""{"id":"1","action":"scan"}""")
        val tag = StandInNfcTag.create("Pot 7 · Monstera")
        adapter.dispatchTagDiscovered(tag)
        assertEquals(listOf("ready:", "reading:Pot 7 · Monstera"), reading.values())

        val writing = activity.device("""{"id":"2","action":"write","text":"Pot 8"}""")
        // A write asks first. Only after the positive button does the open scan session end with
        // its third reply, and the next tag is then written instead of read.
        assertTrue(dialogTexts().contains("Write NFC tag?"))
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { reading.size > 2 }
        adapter.dispatchTagDiscovered(tag)
        assertEquals(listOf("written:"), writing.values())
        assertEquals("Pot 8", StandInNfcTag.text(tag))
        // The scan session got one more reply, the error that ends it; the writing list got only
        // written:.
        assertEquals(listOf("error:NFC session ended. Tap Read or Write to try again."), reading.values().drop(2))

        // A blank text is refused without a dialog, and with NFC off a scan is refused at once;
        // both replies are in the list by the time device returns.
        assertEquals(listOf("error:Invalid NFC text"), activity.device("""{"id":"3","action":"write","text":" "}""").values())
        adapter.setEnabled(false)
        assertEquals(listOf("error:Enable NFC in Android settings"), activity.device("""{"id":"4","action":"scan"}""").values())
    }

    @Test
    fun cameraAndLocationRequestsGoToTheSystemAndBack() {
        val activity = posPage()
        val chrome = shadowOf(activity.posWeb!!).webChromeClient!!
        val answers = mutableListOf<String>()
        // The PermissionRequest records grant or deny, so the test can see how the page's camera
        // request was answered.
        chrome.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse(BotaniSite.ORIGIN)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { answers += "granted" }
            override fun deny() { answers += "denied" }
        })
        // The request goes to the system with code 4203 for CAMERA; granting it through
        // onRequestPermissionsResult passes the grant on to the page.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(4203, asked.requestCode)
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(4203, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // Location uses the same code 4203 with ACCESS_FINE_LOCATION; a denial reaches the
        // callback as allow false.
        chrome.onGeolocationPermissionsShowPrompt(BotaniSite.ORIGIN, GeolocationPermissions.Callback { _, allow, _ ->
            answers += if (allow) "located" else "not located"
        })
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        activity.onRequestPermissionsResult(4203, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        // There is one answer for each request, in request order.
        assertEquals(listOf("granted", "not located"), answers)
    }
}
