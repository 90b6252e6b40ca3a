/*
 * Prepares a QR-mode checkout from the preview's fingerprint and shows the QR dialog, whose
 * callback clears paymentInProgress; failures go to cardPaymentError.
 */
package com.example.helloandroid

import org.json.JSONObject

internal suspend fun MainActivity.runQrPayment(preview: JSONObject) {
    try {
        val p = tokenProvider
        val prepared = p.checkout("prepare", preview.getString("fingerprint"), mode = "qr")
        QrPaymentDialog.show(this, tokenProvider, prepared) { paymentInProgress = false }
    } catch (e: Exception) {
        cardPaymentError(e)
    }
}
