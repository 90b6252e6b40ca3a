/*
 * Runs an inline point-of-sale checkout in one of three modes (a QR payment link, a Stripe card
 * sheet, or a tap flow handed to the host), using preview, prepare, status and reset requests on
 * the provider. Each user action enters through action(); network work goes through runRequest,
 * which holds busy until it ends. emit() then sends the whole visible state to publish as one
 * JSONObject and tells lock whether the host must block. Site, environment, mode, order id,
 * fingerprint and the locked flag are kept in shared preferences so an unfinished payment survives
 * a restart, while the card sheet's in-flight flag only survives through the Bundle written by
 * save. Once confirm sets locked, only a reset that the server reports as ready clears it.
 */
package com.example.helloandroid

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.stripe.android.paymentsheet.PaymentSheet
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * publish receives every state snapshot, lock receives whether the host should block the user, and
 * tap receives the preview and the prepared checkout plus a callback that must run when the tap
 * flow ends.
 */
class PosInlineCheckout(
    private val activity: AppCompatActivity,
    private val provider: StripeConnectionTokenProvider,
    private val publish: (JSONObject) -> Unit,
    private val lock: (Boolean) -> Unit,
    private val tap: (JSONObject, JSONObject, () -> Unit) -> Unit,
    saved: Bundle?,
) {
    private val prefs = activity.getSharedPreferences("pos_inline_checkout", Context.MODE_PRIVATE)
    private var site = prefs.getString("site", "") ?: ""
    private var environment = prefs.getString("environment", "") ?: ""
    private var mode = prefs.getString("mode", "") ?: ""
    /**
     * 0 means no order has been prepared yet; status() prepares one in that case.
     */
    private var orderId = prefs.getInt("order", 0)
    private var fingerprint = prefs.getString("fingerprint", "") ?: ""
    var locked = prefs.getBoolean("pending", false)
        private set
    /**
     * In-memory only, so after a restart the QR is rebuilt by status() when the payment is still
     * awaiting it.
     */
    private var qr = ""
    private var expiry = ""
    private var amountMinor: Long? = null
    /**
     * Epoch seconds from the server, or 0 when none was given.
     */
    private var expiresAt = 0L
    private var paymentState = "ready"
    private var total = ""
    private var message = if (locked) "An earlier checkout needs checking. Check payment before continuing." else "Choose how the customer will pay."
    private var sheetInFlight = saved?.getBoolean("inline_sheet") == true

    // A Stripe sheet restored from saved state keeps the checkout busy until its result arrives.
    var busy = sheetInFlight
        private set
    private var preview: JSONObject? = null
    private var terminalInFlight = false
    private var polling: Job? = null
    /**
     * The result of the sheet is ignored: closing it in any way clears the busy flags and asks the
     * server for the real status.
     */
    private val sheet = PaymentSheet(activity) {
        sheetInFlight = false
        busy = false
        checkStatus()
    }

    init {
        lock(locked || busy)
    }

    /**
     * Call from the activity's state saving so a restored instance stays busy while the sheet is
     * still open.
     */
    fun save(bundle: Bundle) {
        bundle.putBoolean("inline_sheet", sheetInFlight)
    }

    /**
     * Republishes the current state without changing it.
     */
    fun sync() = emit()

    /**
     * commit writes synchronously, so the locked flag is stored before confirm starts its network
     * request.
     */
    private fun persist() {
        prefs.edit()
            .putString("site", site)
            .putString("environment", environment)
            .putString("mode", mode)
            .putString("fingerprint", fingerprint)
            .putInt("order", orderId)
            .putBoolean("pending", locked)
            .commit()
    }

    private fun emit() {
        lock(locked || busy)
        val confirm = when {
            // No confirm label while no preview exists or a payment is already locked.
            preview == null || locked -> ""
            mode == "qr" -> "Show payment QR"
            mode == "card" -> "Continue to card payment"
            else -> "Start Tap to Pay"
        }
        publish(JSONObject()
            .put("payment_state", paymentState)
            .put("locked", locked)
            .put("busy", busy)
            .put("message", message)
            .put("total", total)
            .put("amount_minor", amountMinor ?: JSONObject.NULL)
            .put("qr", qr)
            .put("expiry", expiry)
            .put("expires_at", if (qr.isBlank()) 0L else expiresAt)
            .put("confirm", confirm))
    }

    /**
     * Compared against the values recorded when the mode was chosen; inside runRequest the thrown
     * text becomes the shown message.
     */
    private fun sameSite() {
        if (provider.siteUrl != site || provider.paymentEnvironment != environment) {
            throw IllegalStateException("Return to the original Botani site and payment environment to resolve this checkout.")
        }
    }

    /**
     * A second request while busy is dropped. Cancellation is rethrown so lifecycle teardown is
     * not shown as a failure. Any other error clears both in-flight flags and shows its message.
     * The finally block leaves busy set while the sheet or tap flow is still open, because their
     * own callbacks clear it.
     */
    private fun runRequest(block: suspend () -> Unit) {
        if (busy) {
            emit()
            return
        }
        busy = true
        emit()
        activity.lifecycleScope.launch {
            try {
                block()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                sheetInFlight = false
                terminalInFlight = false
                message = error.message ?: "Unable to verify payment. Check this order before retrying."
            } finally {
                if (!sheetInFlight && !terminalInFlight) busy = false
                emit()
            }
        }
    }

    fun action(action: String) {
        when (action) {
            "ready" -> return emit()
        }
        if (busy) {
            emit()
            return
        }
        when (action) {
            "qr", "card", "contactless" -> {
                if (locked) {
                    emit()
                    return
                }
                mode = action
                // Records where this checkout started; sameSite later rejects results if the
                // provider has switched site or environment.
                site = provider.siteUrl
                environment = provider.paymentEnvironment
                preview = null
                amountMinor = null
                total = ""
                qr = ""
                expiry = ""
                message = "Checking the basket total…"
                runRequest {
                    val checkout = provider.checkout("preview", mode = mode)
                    sameSite()
                    // A basket without test_mode is refused before any amount is shown.
                    if (!checkout.optBoolean("test_mode")) throw IllegalStateException("Only sandbox basket payments are supported.")
                    amountMinor = checkout.getLong("amount")
                    preview = checkout
                    fingerprint = checkout.getString("fingerprint")
                    // The amount is in minor units, so 1250 with 3 items becomes "£12.50 · 3
                    // items".
                    total = "£${BigDecimal.valueOf(checkout.getLong("amount"), 2)} · ${checkout.optInt("item_quantity")} items"
                    message = when (mode) {
                        "qr" -> "Show the QR to the customer. They can pay with Apple Pay, Google Pay or card on their own phone."
                        "card" -> "Review the total, then enter the customer's test card securely in Stripe."
                        else -> "Review the total, then ask the customer to tap their phone, watch or card."
                    }
                }
            }
            "confirm" -> confirm()
            "back" -> {
                // While locked, back only republishes; the preview must stay for the pending
                // payment.
                if (!locked) {
                    preview = null
                    amountMinor = null
                    total = ""
                    message = "Choose how the customer will pay."
                }
                emit()
            }
            "status" -> checkStatus()
            "reset" -> reset()
            else -> emit()
        }
    }

    private suspend fun prepare(): JSONObject {
        sameSite()
        // The preview's fingerprint is sent so the server can tie the order to the basket that was
        // shown.
        val checkout = provider.checkout("prepare", fingerprint, mode = mode)
        sameSite()
        orderId = checkout.getInt("order_id")
        // The order id is stored at once, so a restart can check its status instead of preparing a
        // second order.
        persist()
        amountMinor = checkout.getLong("amount")
        total = "Order #$orderId · £${BigDecimal.valueOf(checkout.getLong("amount"), 2)}"
        return checkout
    }

    private fun showQr(checkout: JSONObject) {
        // The checkout URL is drawn as a bitmap and sent as a PNG data URI for the host to
        // display.
        val bytes = java.io.ByteArrayOutputStream().also {
            QrPaymentDialog.bitmap(checkout.getString("checkout_url"))
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        qr = "data:image/png;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
        expiresAt = checkout.optLong("expires_at")
        expiry = if (expiresAt > 0) {
            // Seconds are converted to milliseconds and shown as HH:mm in the device's default
            // time zone.
            val time = java.text.SimpleDateFormat("HH:mm", Locale.UK)
                .format(java.util.Date(expiresAt * 1_000))
            "Link expires at $time"
        } else {
            ""
        }
        paymentState = "awaiting_payment"
        message = "Waiting for the customer to pay. Keep this checkout open."
        // From here the server is polled, because the customer pays on their own device.
        startPolling()
    }

    private fun confirm() {
        // The preview is kept for the tap callback; everything else uses the prepared response.
        val checkout = preview ?: return emit()
        if (locked) return emit()
        // The lock is set and stored before prepare, so a crash mid-request still leaves the order
        // to be checked.
        locked = true
        persist()
        paymentState = "preparing"
        message = "Preparing payment…"
        runRequest {
            val prepared = prepare()
            when (mode) {
                "qr" -> showQr(prepared)
                "card" -> {
                    val key = prepared.getString("publishable_key")
                    // A failed check throws before sheetInFlight is set, so runRequest clears busy
                    // and shows the message.
                    check(key.startsWith("pk_test_")) { "A Stripe test publishable key is required." }
                    com.stripe.android.PaymentConfiguration.init(activity, key)
                    sheetInFlight = true
                    message = "Complete the card payment in Stripe."
                    sheet.presentWithPaymentIntent(prepared.getString("client_secret"), PaymentSheet.Configuration(
                        merchantDisplayName = "Botani",
                        googlePay = PaymentSheet.GooglePayConfiguration(PaymentSheet.GooglePayConfiguration.Environment.Test, "GB", "GBP"),
                    ))
                }
                "contactless" -> {
                    // Keeps busy set after runRequest ends; lock(false) releases the host so the
                    // tap flow can use the screen.
                    terminalInFlight = true
                    lock(false)
                    tap(checkout, prepared) {
                        // The completion is posted to the main thread and skipped if the activity
                        // is gone.
                        activity.window.decorView.post {
                            if (!activity.isDestroyed) {
                                terminalInFlight = false
                                busy = false
                                checkStatus()
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun status() {
        sameSite()
        // A locked checkout whose prepare never succeeded gets its order prepared here.
        if (orderId == 0) {
            val prepared = prepare()
            if (mode == "qr") showQr(prepared)
        }
        val checkout = provider.checkout("status", orderId = orderId, mode = mode)
        sameSite()
        paymentState = checkout.getString("status")
        message = when (paymentState) {
            "succeeded" -> "Payment confirmed · Order #$orderId. The test basket is retained. Start a new checkout before charging again."
            "processing" -> "Payment processing · Order #$orderId. Waiting for confirmation."
            "awaiting_payment" -> "Waiting for the customer to pay · Order #$orderId."
            "expired", "canceled" -> "Payment $paymentState · Order #$orderId. Start a new checkout to continue."
            else -> "Payment not confirmed · $paymentState · Order #$orderId. Check again or start a new checkout."
        }
        // Final states stop polling and drop the QR; any other state keeps both.
        if (paymentState in setOf("succeeded", "expired", "canceled")) {
            qr = ""
            expiry = ""
            polling?.cancel()
            polling = null
        } else if (mode == "qr" && qr.isBlank() && paymentState == "awaiting_payment") {
            // Rebuild a lost QR code while the payment is still pending.
            showQr(prepare())
        }
    }

    private fun checkStatus() {
        // Unlocked means there is no order to check, so it just republishes.
        if (!locked) return emit()
        message = "Checking payment…"
        runRequest { status() }
    }

    /**
     * Polls every 5 seconds, only while the activity is resumed; repeatOnLifecycle stops the loop
     * on pause and restarts it on resume. A tick is skipped while another request is busy, and it
     * sets busy itself rather than going through runRequest, so errors retry quietly.
     */
    private fun startPolling() {
        if (polling?.isActive == true) return
        polling = activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    delay(5_000)
                    if (!busy) {
                        busy = true
                        emit()
                        try {
                            status()
                        } catch (error: CancellationException) {
                            throw error
                        } catch (_: Exception) {
                            message = "Unable to verify payment. Retrying… Do not take another payment."
                        } finally {
                            busy = false
                            emit()
                        }
                    }
                }
            }
        }
    }

    private fun reset() {
        if (!locked) return emit()
        // Polling is paused while the dialog is open so a status reply cannot change the screen
        // mid-decision.
        polling?.cancel()
        polling = null
        MaterialAlertDialogBuilder(activity)
            .setTitle(if (qr.isNotBlank()) "Cancel payment link?" else "Start a new checkout?")
            .setMessage("Checks the previous order, cancels an unpaid attempt or expires its QR link. Processing payments stay blocked. Completed payments are not refunded. Your basket is kept.")
            .setNegativeButton("Cancel") { _, _ -> resumePolling() }
            .setOnCancelListener { resumePolling() }
            .setPositiveButton(if (qr.isNotBlank()) "Cancel link" else "New checkout") { _, _ ->
                runRequest {
                    sameSite()
                    polling?.cancel()
                    polling = null
                    val checkout = provider.checkout("reset")
                    // Unless the server reports ready, the check throws and the checkout stays
                    // locked with its order.
                    check(checkout.getString("status") == "ready") { "Previous checkout has not been released." }
                    paymentState = "ready"
                    locked = false
                    orderId = 0
                    amountMinor = null
                    preview = null
                    fingerprint = ""
                    qr = ""
                    expiry = ""
                    total = ""
                    persist()
                    message = "Ready. Your basket was retained; review it before taking another payment."
                }
            }
            .show()
    }

    /**
     * Only a QR payment with a visible link needs polling again after the dialog is dismissed.
     */
    private fun resumePolling() {
        if (mode == "qr" && qr.isNotBlank()) startPolling()
        emit()
    }
}
