/*
 * Drives the inline checkout panel through its QR, restart and card paths against BotaniSite. The
 * panel is the single TapPaymentPanel on MainActivity's screen. Each test signs in, starts the
 * activity and picks a method with choose. It then matches the panel's texts by prefix while
 * BotaniSite holds and settles the pending order for user "ana". The order number is not known
 * beforehand: it is read from BotaniSite.pendingOrder once the panel asks for payment, and later
 * texts are matched against it.
 */
package com.example.helloandroid

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.example.botani.BotaniSite
import com.stripe.android.paymentsheet.PaymentSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class InlineCheckoutTest : AppTestBase() {
    /**
     * single() fails the test when the screen holds no TapPaymentPanel or more than one, so every
     * use also checks there is exactly one.
     */
    private fun MainActivity.panel() = screen.all(TapPaymentPanel::class.java).single()

    /**
     * Matching is by prefix, so "Waiting for the customer to pay" also matches a longer line that
     * goes on with the order number.
     */
    private fun MainActivity.panelSays(text: String) = panel().texts().any { it.startsWith(text) }

    /**
     * Clicks the method and settles until the confirm label is shown. It then checks the basket
     * line (£29.99 for 3 items) and only then clicks confirm, so the click never goes to a label
     * that is not there yet.
     */
    private fun choose(activity: MainActivity, method: String, confirm: String) {
        activity.panel().click(method)
        settle { activity.panelSays(confirm) }
        assertTrue(activity.panelSays("£29.99 · 3 items"))
        activity.panel().click(confirm)
    }

    @Test
    fun qrCheckoutConfirmsPollsAndResets() {
        signIn()
        val activity = start().get()
        choose(activity, "Show QR", "Show payment QR")
        settle { activity.panelSays("Waiting for the customer to pay. Keep this checkout open.") }
        val order = BotaniSite.pendingOrder("ana")!!
        assertTrue(activity.panelSays("Order #$order · £29.99"))
        // Marking the order paid in BotaniSite is the change the panel has to notice before it
        // shows the confirmation.
        BotaniSite.pay(order)
        settle { activity.panelSays("Payment confirmed · Order #$order") }
        activity.panel().click("Next sale")
        val reset = dialog() as AlertDialog
        assertTrue(dialogTexts().contains("Start a new checkout?"))
        // Only the positive button of the "Start a new checkout?" dialog resets the panel; the
        // basket is kept, as the Ready text says.
        reset.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { activity.panelSays("Ready. Your basket was retained") }
        assertTrue(activity.panelSays("Show QR"))
    }

    @Test
    fun aLockedCheckoutIsKeptAcrossARestart() {
        signIn()
        val controller = start()
        choose(controller.get(), "Show QR", "Show payment QR")
        settle { controller.get().panelSays("Waiting for the customer to pay") }
        val order = BotaniSite.pendingOrder("ana")!!
        val saved = Bundle()
        // The saved Bundle carries the locked checkout into the recreated activity, which must
        // offer Check payment and not Show QR.
        controller.pause().saveInstanceState(saved).stop().destroy()
        val recreated = Robolectric.buildActivity(MainActivity::class.java).setup(saved)
        assertTrue(recreated.get().panelSays("Check payment"))
        assertFalse(recreated.get().panelSays("Show QR"))
        recreated.pause().stop().destroy()

        // A fresh start with no Bundle still finds the pending flag in the pos_inline_checkout
        // preferences, so the lock outlasts instance state too; view 4202 stays disabled while the
        // lock holds.
        val restarted = start().get()
        assertTrue(restarted.getSharedPreferences("pos_inline_checkout", Context.MODE_PRIVATE).getBoolean("pending", false))
        assertTrue(restarted.panelSays("An earlier checkout needs checking."))
        assertFalse(restarted.findViewById<android.view.View>(4202)!!.isEnabled)
        restarted.panel().click("Check payment")
        settle { restarted.panelSays("Order #$order · £29.99") && restarted.panelSays("Waiting for the customer to pay") }
    }

    @Test
    fun cardEntryPresentsTheSheetAndRechecksTheStatus() {
        signIn()
        val activity = start().get()
        choose(activity, "Enter card", "Continue to card payment")
        // The card path hands PaymentSheet a client secret containing "_secret_" and shows the
        // pending order before anything is paid.
        settle { PaymentSheet.lastClientSecret?.contains("_secret_") == true && activity.panelSays("Waiting for the customer to pay · Order #") }
        val pending = BotaniSite.pendingOrder("ana")!!
        assertEquals("awaiting_payment", BotaniSite.status(pending))
        BotaniSite.pay(pending)
        // Check payment reads the status again after BotaniSite.pay has moved the order off
        // awaiting_payment.
        activity.panel().click("Check payment")
        settle { activity.panelSays("Payment confirmed · Order #$pending") }
    }
}
