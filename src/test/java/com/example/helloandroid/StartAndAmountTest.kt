/*
 * Checks the launcher entry and the amount keypad of MainActivity. The first test finds the
 * screen's labels and exactly one of each custom view. The second types on the keypad and into
 * amountInput and reads amountHint after each change.
 */
package com.example.helloandroid

import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartAndAmountTest : AppTestBase() {
    @Test
    fun launcherOpensTheScreenBuiltInCode() {
        val activity = start().get()
        // The launch intent's component is MainActivity, so the launcher opens it.
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val screen = activity.screen
        assertTrue(screen.texts().containsAll(listOf("Sign in", "Keyed amount", "POS basket", "Payment method", "Clear")))
        assertEquals("POS basket", screen.findViewById<RadioButton>(4202)!!.text)
        assertEquals(1, screen.all(TapPaymentPanel::class.java).size)
        assertEquals(1, screen.all(BasketPreview::class.java).size)
        assertEquals(1, screen.all(AuroraBackground::class.java).size)
        assertTrue(screen.all(android.widget.ImageButton::class.java).any { it.contentDescription == "Settings" })
    }

    @Test
    fun keypadEditsTheAmountAndABadAmountShowsItsMessage() {
        val activity = start().get()
        listOf("1", "2", ".", "5").forEach { key -> activity.screen.click(key) }
        assertEquals("12.5", activity.amountInput.text.toString())
        // 12.5 is shown with two decimals as £12.50.
        assertEquals("Charge £12.50", activity.amountHint.text)
        activity.screen.click("Clear")
        // After Clear, the empty field gets the decimal-places message, not the range one.
        assertEquals("Enter an amount with no more than two decimal places", activity.amountHint.text)
        activity.screen.click("0")
        // 0 and 1000000 fall outside 0.01 to 999,999.99, while 1.234 fails on its three decimals.
        assertEquals("Enter an amount between 0.01 and 999,999.99", activity.amountHint.text)
        activity.amountInput.setText("1.234")
        assertEquals("Enter an amount with no more than two decimal places", activity.amountHint.text)
        activity.amountInput.setText("1000000")
        assertEquals("Enter an amount between 0.01 and 999,999.99", activity.amountHint.text)
    }
}
