/*
 * Shows a modal dialog holding a QR code for a Stripe Checkout link, then polls the order's
 * payment status until it settles. `show` reads the order id, amount and checkout URL from the
 * prepared JSON and builds a vertical layout. `bitmap` renders the URL's QR code, relying on
 * `matrix` to check the URL and encode it. A lifecycle-bound coroutine asks `provider.checkout`
 * for the status every five seconds while the activity is started and the dialog is showing, and
 * it rewrites the status text each time. Dismissing the dialog cancels that coroutine before
 * calling `onClosed`.
 */
package com.example.helloandroid

import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

import java.math.BigDecimal
import java.net.URI
import java.util.concurrent.CancellationException

import kotlin.math.min

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

object QrPaymentDialog {
    /**
     * Fills a row-major pixel array from the matrix, where index % width is x and index / width is
     * y; with width 768, index 770 maps to (2, 1).
     */
    fun bitmap(url: String): Bitmap {
        val matrix = matrix(url)
        val pixels = IntArray(matrix.width * matrix.height)
        for (index in pixels.indices) {
            pixels[index] = if (
                matrix[index % matrix.width, index / matrix.width]
            ) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(
            pixels,
            matrix.width,
            matrix.height,
            Bitmap.Config.ARGB_8888
        )
    }

    /**
     * The URI constructor throws on malformed input, and `require` throws IllegalArgumentException
     * unless the URL is https on exactly checkout.stripe.com, with no user info and no explicit
     * port. Port -1 means none was written, so even ":443" is rejected.
     */
    fun matrix(url: String): BitMatrix {
        val uri = URI(url)
        require(
            uri.scheme == "https" &&
                uri.host == "checkout.stripe.com" &&
                uri.userInfo == null &&
                uri.port == -1
        ) { "Invalid Stripe checkout URL" }
        return QRCodeWriter().encode(
            url,
            BarcodeFormat.QR_CODE,
            768,
            768,
            mapOf(EncodeHintType.MARGIN to 4)
        )
    }

    /**
     * Converts dp to pixels, truncating; 20 dp at density 2.75 gives 55.
     */
    private fun AppCompatActivity.dp(value: Int): Int =
        (value * resources.displayMetrics.density).toInt()

    fun show(
        activity: AppCompatActivity,
        provider: StripeConnectionTokenProvider,
        prepared: JSONObject,
        onClosed: () -> Unit
    ) {
        // The prepared object must hold order_id, amount and checkout_url, because the org.json
        // getters throw when a key is missing.
        val orderId = prepared.getInt("order_id")
        // Snapshots the provider settings so that the poll loop can detect a change made while the
        // dialog is open.
        val endpointUrl = provider.endpointUrl
        val paymentEnvironment = provider.paymentEnvironment
        val padding = activity.dp(20)
        val column = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, activity.dp(8), padding, activity.dp(12))
        }
        // Treats amount as minor units with two decimals, so 1234 shows as 12.34 and 500 as 5.00.
        val amount = BigDecimal(prepared.getLong("amount")).movePointLeft(2)
        column.addView(
            TextView(activity).apply {
                text = "Order #$orderId · £$amount\nSandbox · No real payment"
                textSize = 18f
                setTextColor(activity.getColor(R.color.botani_text))
                gravity = Gravity.CENTER
            }
        )
        val qrView = ImageView(activity).apply {
            setImageBitmap(bitmap(prepared.getString("checkout_url")))
            setBackgroundColor(Color.WHITE)
            contentDescription = "Scan with the customer's phone to pay order $orderId on Stripe"
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // Caps the QR at 280 dp, or at the screen width less 96 dp, with a floor of 160 dp. At
        // density 2 on a 720 px screen, that is min(560, 528), which gives 528.
        val qrSize = min(
            activity.dp(280),
            activity.resources.displayMetrics.widthPixels - activity.dp(96)
        ).coerceAtLeast(activity.dp(160))
        column.addView(
            qrView,
            LinearLayout.LayoutParams(qrSize, qrSize).apply {
                topMargin = activity.dp(16)
                bottomMargin = activity.dp(12)
            }
        )
        column.addView(
            TextView(activity).apply {
                text = "Scan using the customer's camera. Google Pay and other " +
                    "eligible wallets appear on supported devices, with card " +
                    "entry as a fallback.\n\nClosing this screen does not cancel " +
                    "the link. Do not start another payment until the order is checked."
                textSize = 13f
                setTextColor(activity.getColor(R.color.botani_text_secondary))
                gravity = Gravity.CENTER
            }
        )
        val status = TextView(activity).apply {
            text = "Waiting for payment…"
            textSize = 15f
            setTextColor(activity.getColor(R.color.botani_mint))
            gravity = Gravity.CENTER
            setPadding(0, activity.dp(16), 0, 0)
            // Makes screen readers announce each status change without interrupting.
            accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
        }
        column.addView(status)

        // The null listener on Close still dismisses the dialog, which runs the dismiss listener
        // below.
        val dialog = MaterialAlertDialogBuilder(activity)
            .setTitle("Scan to pay")
            .setView(
                ScrollView(activity).apply {
                    addView(column)
                }
            )
            .setPositiveButton("Close", null)
            .create()
        // Blocks outside taps, so the dialog closes only through Close or back.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // Poll the order status every five seconds while the activity is started and the dialog is open.
        val poller = activity.lifecycleScope.launch {
            // Cancels the block when the activity drops below STARTED and reruns it on return.
            // Because `completed` is declared inside, it resets on each rerun.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                var completed = false
                while (!completed && dialog.isShowing) {
                    try {
                        // A changed setting throws IllegalStateException, which the generic catch
                        // turns into the retry message, so polling continues.
                        if (
                            provider.endpointUrl != endpointUrl ||
                            provider.paymentEnvironment != paymentEnvironment
                        ) {
                            error(
                                "Payment settings changed. Reopen this order to check its status."
                            )
                        }
                        val current = provider.checkout(
                            "status",
                            orderId = orderId,
                            mode = "qr"
                        )
                        // Only succeeded, expired and canceled end the loop and hide the QR code.
                        // Processing and any other value keep it polling.
                        when (val state = current.getString("status")) {
                            "succeeded" -> {
                                completed = true
                                qrView.isVisible = false
                                status.text = "✓ Test payment confirmed · Order #$orderId"
                                status.setTextColor(activity.getColor(R.color.botani_mint))
                            }
                            "expired", "canceled" -> {
                                completed = true
                                qrView.isVisible = false
                                status.text =
                                    "Payment link $state. Review the order before retrying."
                            }
                            "processing" -> status.text =
                                "Payment processing. Please wait for confirmation."
                            else -> status.text = "Waiting for payment…"
                        }
                    } catch (error: CancellationException) {
                        // Rethrows cancellation from dismissal or a lifecycle stop so the
                        // coroutine actually ends instead of falling into the generic Exception
                        // handler.
                        throw error
                    } catch (error: Exception) {
                        status.text =
                            "Unable to verify payment. Retrying… Do not take another payment."
                    }
                    // Skips the wait after a final state so the loop exits at once.
                    if (!completed) delay(5000)
                }
            }
        }
        // Cancels polling before `onClosed` runs, so no status update lands after the caller has
        // been told the dialog closed.
        dialog.setOnDismissListener {
            poller.cancel()
            onClosed()
        }
    }
}
