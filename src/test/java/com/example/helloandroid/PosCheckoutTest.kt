/*
 * Checks that paying from the POS web page either locks the keyed amount to the total Botani
 * verified or shows why it cannot. payOnPosPage selects view 4202, checks that pos.php was loaded
 * from BotaniSite.ORIGIN into posWeb, and posts a "pay" message on the viCheckout channel from
 * that origin. The tests then read MainActivity's fields and dialogs. On failure paymentInProgress
 * is false and the amount field stays editable.
 */
package com.example.helloandroid

import android.view.View
import com.example.botani.BotaniSite
import com.example.standins.StandInWebViewCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PosCheckoutTest : AppTestBase() {
    private fun payOnPosPage(activity: MainActivity) {
        activity.findViewById<View>(4202)!!.performClick()
        val web = activity.posWeb!!
        // The page's origin is checked before the message is posted, since the message claims that
        // same origin.
        assertEquals("${BotaniSite.ORIGIN}/android/pos.php", shadowOf(web).lastLoadedUrl)
        StandInWebViewCompat.post(web, "viCheckout", "pay", BotaniSite.ORIGIN)
    }

    @Test
    fun posPagePayLocksTheAmountToTheVerifiedTotal() {
        signIn()
        val activity = start().get()
        payOnPosPage(activity)
        settle { activity.checkoutSummary.visibility == View.VISIBLE }
        assertEquals("29.99", activity.amountInput.text.toString())
        assertFalse(activity.amountInput.isEnabled)
        assertEquals("POS basket · 3 items · GBP\nTest payment · amount verified by Botani", activity.checkoutSummary.text)
        assertEquals("Amount verified from POS", activity.amountHint.text)
        assertEquals(2, activity.basketPreview!!.childCount)
        assertEquals(4202, activity.amountSource!!.checkedRadioButtonId)
        // posWeb is null afterwards, so taking the verified amount also closes the POS page.
        assertNull(activity.posWeb)
    }

    @Test
    fun aFailedCheckoutShowsThePosCheckoutDialog() {
        val activity = start().get()
        payOnPosPage(activity)
        settle { dialogTexts().contains("POS checkout") }
        assertTrue(dialogTexts().contains("Sign in to Botani before taking payment"))
        assertFalse(activity.paymentInProgress)

        // reset clears BotaniSite, so user ana is added again before signing in; this second
        // attempt then fails on an empty basket and leaves the amount editable.
        BotaniSite.reset()
        BotaniSite.addUser("ana", "fern-42", "Ana Gardener")
        signIn()
        // The page is closed first, so that payOnPosPage opens it and loads it anew.
        activity.closePosPage()
        payOnPosPage(activity)
        settle { dialogTexts().contains("The POS basket is empty") }
        assertTrue(activity.amountInput.isEnabled)
    }

    @Test
    fun qrPaymentOfThePosBasketPollsUntilPaid() {
        signIn()
        val activity = start().get()
        payOnPosPage(activity)
        // The QR button is clicked only once pendingCheckout is set and no payment is in progress.
        settle { activity.pendingCheckout != null && !activity.paymentInProgress }
        activity.screen.click("Pay POS basket by QR")
        settle { dialogTexts().contains("Scan to pay") }
        val order = BotaniSite.pendingOrder("ana")!!
        assertTrue(dialogTexts().contains("Order #$order · £29.99\nSandbox · No real payment"))
        settle { dialogTexts().contains("Waiting for payment…") }
        BotaniSite.pay(order)
        // The dialog goes from Scan to pay to Waiting for payment… and reaches the confirmation
        // only after BotaniSite.pay; dismissing it ends paymentInProgress.
        settle { dialogTexts().contains("✓ Test payment confirmed · Order #$order") }
        dialog().dismiss()
        settle { !activity.paymentInProgress }
    }
}
