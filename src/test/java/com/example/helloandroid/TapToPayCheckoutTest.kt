package com.example.helloandroid

import android.content.pm.PackageManager
import com.example.botani.BotaniSite
import com.stripe.cots.common.TtpDeviceCompatibilityError
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.TerminalApplicationDelegate
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.taptopay.TapToPay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 9: the contactless confirm runs the terminal SDK's Tap to Pay path to its end here. */
class TapToPayCheckoutTest : AppTestBase() {
    private fun MainActivity.panel() = screen.all(TapPaymentPanel::class.java).single()

    private fun MainActivity.panelSays(text: String) = panel().texts().any { it.startsWith(text) }

    @Test
    fun contactlessConfirmShowsTheSdkErrorAndRechecksTheOrder() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is StripeTerminalApplication)
        assertFalse(TapToPay.isInTapToPayProcess())
        assertSame(app, TerminalApplicationDelegate.application)

        signIn()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val activity = start().get()
        activity.panel().click("Contactless")
        settle { activity.panelSays("Start Tap to Pay") }
        activity.panel().click("Start Tap to Pay")

        // Discovery runs through TtpAdapter to the Tap to Pay client's device checks, which this
        // host fails (a su binary on the PATH, or no hardware-backed key): the SDK's
        // TerminalException is shown, done() runs and the order's status is read again.
        val deviceChecks = TtpDeviceCompatibilityError::class.sealedSubclasses.mapNotNull { it.objectInstance?.message }
        settle { ShadowDialog.getLatestDialog()?.isShowing == true && dialogTexts().any { it in deviceChecks } }
        val order = BotaniSite.pendingOrder("ana")!!
        settle { activity.panelSays("Waiting for the customer to pay · Order #$order") }
        assertEquals("awaiting_payment", BotaniSite.status(order))
        assertEquals(ConnectionStatus.NOT_CONNECTED, Terminal.getInstance().connectionStatus)
    }
}
