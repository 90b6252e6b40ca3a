/*
 * Fetches a POS basket preview from tokenProvider and, if the activity still shows the same site
 * and POS WebView, stores it as the pending checkout. It then locks the amount field to the
 * verified total, shows the basket summary, closes the POS page and selects the POS amount source.
 * Every exit path clears paymentInProgress, and any exception ends in an error dialog.
 */
package com.example.helloandroid

import android.view.View
import android.webkit.WebView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.math.BigDecimal
import java.util.Locale

internal suspend fun MainActivity.runPosCheckout(site: String, web: WebView) {
    try {
        val p = tokenProvider
        val checkout = p.checkout("preview")
        // The checkout call suspends, so the site or POS WebView may have changed meanwhile; a
        // stale result is dropped and only the flag is reset.
        if (site != siteUrl || posWeb != web) {
            paymentInProgress = false
            return
        }
        pendingCheckout = checkout
        pendingCheckoutSite = site
        // The amount is in minor units, so a value of 1250 with scale 2 becomes "12.50".
        amountInput.setText(BigDecimal.valueOf(checkout.getLong("amount"), 2).toPlainString())
        // Disabled so the user cannot change the amount the POS verified.
        amountInput.isEnabled = false
        checkoutSummary.text =
            "POS basket · ${checkout.optInt("item_quantity")} items · " +
            "${checkout.getString("currency").uppercase(Locale.UK)}\n" +
            "Test payment · amount verified by Botani"
        checkoutSummary.visibility = View.VISIBLE
        amountHint.text = "Amount verified from POS"
        basketPreview?.showItems(checkout.optJSONArray("items"), site)
        paymentInProgress = false
        closePosPage()
        // View id of the POS option in the amount source group
        amountSource?.check(4202)
        updateStatus("Basket ready. Choose a payment method below.")
        pageScroll.post { pageScroll.smoothScrollTo(0, 0) }
    } catch (e: Exception) {
        paymentInProgress = false
        MaterialAlertDialogBuilder(this)
            .setTitle("POS checkout")
            .setMessage(e.message ?: "Checkout unavailable")
            .setPositiveButton("OK", null)
            .show()
    }
}
