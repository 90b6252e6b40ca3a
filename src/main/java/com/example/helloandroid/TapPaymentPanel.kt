/*
 * Builds a card-style checkout panel offering contactless, QR and card-entry methods, and forwards
 * each button's command string to the action callback. The panel itself changes only through
 * render, which reads a JSONObject state and sets every view's text, visibility and enabled flag
 * from it. State shared between render and the countdown Runnable is expiresAt, and lastQr caches
 * the last decoded QR payload. The countdown is started or restarted by render and on window
 * attach, and stopped on detach. The init block ends with render on an empty object, so the panel
 * starts in its idle layout.
 */
package com.example.helloandroid

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.json.JSONObject

class TapPaymentPanel(
    context: Context,
    private val action: (String) -> Unit,
) : LinearLayout(context) {
    private val mint = Color.rgb(132, 255, 207)
    private val secondary = Color.rgb(174, 190, 208)
    /**
     * Read once at construction; render uses it to keep the first method button (Contactless)
     * disabled on devices without NFC.
     */
    private val hasNfc = context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
    private val total = label(18f, Color.WHITE)
    private val status = label(14f, secondary).apply {
        accessibilityLiveRegion = ACCESSIBILITY_LIVE_REGION_POLITE
    }
    private val methods = LinearLayout(context).apply {
        orientation = VERTICAL
    }
    private val stateTitle = label(18f, mint)
    private val recovery = LinearLayout(context).apply {
        orientation = HORIZONTAL
    }
    private val successMark = label(48f, mint).apply {
        text = "✓"
        gravity = Gravity.CENTER
        contentDescription = "Payment confirmed"
    }
    private val qr = ImageView(context).apply {
        contentDescription = "Customer payment QR code"
        scaleType = ImageView.ScaleType.FIT_CENTER
        setBackgroundColor(Color.WHITE)
    }
    private val expiry = label(12f, secondary)
    /**
     * A value of 0 means there is no countdown, and run then returns without rescheduling itself.
     */
    private var expiresAt = 0L
    /**
     * Starts empty, matching a blank payload, so no bitmap is decoded until render receives a
     * non-blank "qr" that differs from the previous one.
     */
    private var lastQr = ""
    private val confirm = button("Continue", "confirm", strong = true)
    private val back = button("Change payment method", "back")

    // expiresAt is in epoch seconds; refreshes the remaining time once per second.
    private val countdown = object : Runnable {
        override fun run() {
            if (expiresAt <= 0L) return
            // Example: expiresAt 1000 and a clock of 999_875_000 ms gives 125 seconds, shown as
            // "2:05". Negative remainders are clamped to 0, which selects the elapsed text.
            val seconds = ((expiresAt * 1_000L - System.currentTimeMillis()) / 1_000L).coerceAtLeast(0L)
            expiry.text = if (seconds > 0L) {
                "Link expires in %d:%02d".format(seconds / 60L, seconds % 60L)
            } else {
                "Link time elapsed · Checking payment status"
            }
            // The tick keeps rescheduling even after time has elapsed. The chain stops only
            // through removeCallbacks, or when expiresAt is 0 on the next run.
            postDelayed(this, 1_000L)
        }
    }

    /**
     * Views are stacked vertically in the order they are added here.
     */
    init {
        orientation = VERTICAL
        setPadding(dp(18), dp(18), dp(18), dp(18))
        background = GradientDrawable().apply {
            setColor(Color.rgb(24, 39, 58))
            cornerRadius = dp(22).toFloat()
            setStroke(dp(1), Color.rgb(54, 74, 96))
        }

        val title = label(19f, mint).apply {
            text = "Payment method"
            setTypeface(typeface, Typeface.BOLD)
        }
        addView(title)
        val subtitle = label(12f, secondary).apply {
            text = "Choose how your customer pays"
        }
        addView(subtitle, spaced())
        addView(successMark, spaced())
        addView(total, spaced())

        // Order matters: render treats child index 0 of methods as Contactless when checking
        // hasNfc.
        methods.addView(
            method("Contactless", "Tap a phone, watch or card", "contactless", R.drawable.ic_card),
            spaced(),
        )
        methods.addView(
            method("Show QR", "Pay on the customer’s phone", "qr", R.drawable.ic_wallet_qr),
            spaced(),
        )
        methods.addView(
            method("Enter card", "Secure card entry", "card", R.drawable.ic_card_scan),
            spaced(),
        )
        addView(methods)
        val available = if (hasNfc) {
            "Contactless needs a compatible Android device. Card entry requires Stripe test setup."
        } else {
            "Contactless unavailable: this device has no NFC. Card entry requires Stripe test setup."
        }
        addView(
            label(12f, secondary).apply { text = available },
            spaced(),
        )
        addView(stateTitle, spaced())
        addView(status, spaced())
        addView(
            qr,
            LayoutParams(dp(240), dp(240)).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = dp(14)
            },
        )
        addView(expiry, spaced())
        addView(confirm, spaced())
        addView(back, spaced())
        // Zero width with weight 1 on both buttons splits the row evenly. render relabels child
        // index 1, so the reset button must stay second.
        recovery.addView(
            button("Check payment", "status"),
            LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                marginEnd = dp(8)
            },
        )
        recovery.addView(
            button("New checkout", "reset"),
            LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f),
        )
        addView(recovery, spaced())
        // Every opt lookup falls back to its default here. The result is not locked with no
        // confirm step: methods are shown, while confirm, back, recovery, QR and expiry are
        // hidden.
        render(JSONObject())
    }

    /**
     * Truncates toward zero; for example, 18 at density 2.75 gives 49.5, which becomes 49 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /**
     * A fresh params object is built per call because each child view needs its own.
     */
    private fun spaced() = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT,
    ).apply { topMargin = dp(10) }

    private fun label(size: Float, color: Int) = TextView(context).apply {
        textSize = size
        setTextColor(color)
        setLineSpacing(dp(2).toFloat(), 1f)
    }

    private fun button(title: String, command: String, strong: Boolean = false) =
        Button(context).apply {
            text = title
            isAllCaps = false
            textSize = 14f
            setTextColor(if (strong) Color.rgb(7, 38, 39) else mint)
            setTypeface(typeface, Typeface.BOLD)
            // Clearing the tint keeps a theme tint from recoloring the custom ripple background.
            backgroundTintList = null
            background = RippleDrawable(
                ColorStateList.valueOf(Color.argb(35, 132, 255, 207)),
                GradientDrawable().apply {
                    setColor(if (strong) mint else Color.rgb(10, 21, 38))
                    cornerRadius = dp(14).toFloat()
                    if (!strong) setStroke(dp(1), Color.rgb(54, 74, 96))
                },
                null,
            )
            minHeight = dp(52)
            setPadding(dp(12), dp(12), dp(12), dp(12))
            setOnClickListener { action(command) }
        }

    /**
     * The title sits on the first line and the subtitle after a newline, at 82% size and in the
     * secondary color. Spans start at title.length + 1 to skip the newline; for "Show QR" that is
     * index 8.
     */
    private fun method(
        title: String,
        subtitle: String,
        command: String,
        icon: Int,
    ) = button(title, command).apply {
        val text = SpannableString("$title\n$subtitle")
        text.setSpan(
            RelativeSizeSpan(0.82f),
            title.length + 1,
            text.length,
            0,
        )
        text.setSpan(
            ForegroundColorSpan(secondary),
            title.length + 1,
            text.length,
            0,
        )
        setText(text)
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        setPadding(dp(16), dp(12), dp(16), dp(12))
        setCompoundDrawables(
            context.getDrawable(icon)?.mutate()?.apply {
                setTint(mint)
                setBounds(0, 0, dp(24), dp(24))
            },
            null,
            null,
            null,
        )
        compoundDrawablePadding = dp(14)
        minHeight = dp(68)
    }

    /**
     * Missing keys fall back to false, empty or 0. "message" is the only key with a custom
     * default.
     */
    fun render(state: JSONObject) {
        val locked = state.optBoolean("locked")
        val paid = state.optString("payment_state") == "succeeded"
        successMark.visibility = if (paid) VISIBLE else GONE
        total.textSize = if (paid) 24f else 18f
        total.gravity = if (paid) Gravity.CENTER else Gravity.START
        stateTitle.text = when (state.optString("payment_state")) {
            "awaiting_payment" -> "Waiting for customer"
            "processing" -> "Processing"
            "succeeded" -> "Paid"
            "canceled", "expired" -> "Payment closed"
            "preparing" -> "Preparing payment"
            else -> if (locked) "Check payment" else "Ready"
        }
        stateTitle.visibility = if (locked) VISIBLE else GONE
        val busy = state.optBoolean("busy")
        val step = state.optString("confirm")
        total.text = state.optString("total")
        total.visibility = if (total.text.isNotBlank()) VISIBLE else GONE
        status.text = state.optString("message", "Choose how the customer will pay.")
        // The methods list and the confirm/back pair are mutually exclusive: a non-blank "confirm"
        // step hides the list and shows both buttons.
        methods.visibility = if (!locked && step.isBlank()) VISIBLE else GONE
        for (index in 0 until methods.childCount) {
            methods.getChildAt(index).apply {
                // Example: not busy, not locked and no NFC disables only index 0, which is then
                // drawn at 0.45 alpha.
                isEnabled = !busy && !locked && (index != 0 || hasNfc)
                alpha = if (isEnabled) 1f else 0.45f
            }
        }
        confirm.text = step
        confirm.visibility = if (step.isBlank()) GONE else VISIBLE
        confirm.isEnabled = !busy
        back.visibility = if (step.isBlank()) GONE else VISIBLE
        back.isEnabled = !busy
        recovery.visibility = if (locked) VISIBLE else GONE
        for (index in 0 until recovery.childCount) {
            recovery.getChildAt(index).isEnabled = !busy
        }
        val payload = state.optString("qr")
        // Comparing against lastQr skips Base64 and bitmap decoding when repeated renders carry
        // the same payload.
        if (payload != lastQr) {
            lastQr = payload
            if (payload.isBlank()) {
                qr.setImageDrawable(null)
            } else {
                // Payload may be a data URI; only the Base64 part after the comma is decoded.
                val bytes = Base64.decode(payload.substringAfter(','), Base64.DEFAULT)
                qr.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            }
        }
        qr.visibility = if (payload.isBlank()) GONE else VISIBLE
        expiresAt = state.optLong("expires_at")
        expiry.text = state.optString("expiry")
        // Shown only with both a QR and a positive expires_at. The "expiry" text set above is
        // replaced by the first countdown tick.
        expiry.visibility = if (payload.isNotBlank() && expiresAt > 0L) {
            VISIBLE
        } else {
            GONE
        }
        // Removing first keeps repeated renders from stacking parallel tick chains. While detached
        // nothing is posted, and onAttachedToWindow starts the tick instead.
        removeCallbacks(countdown)
        if (isAttachedToWindow && expiresAt > 0L) post(countdown)
        (recovery.getChildAt(1) as Button).text =
            when {
                // This relabels the second recovery button: payment success takes priority over an
                // active QR link.
                paid -> "Next sale"
                payload.isNotBlank() -> "Cancel payment link"
                else -> "New checkout"
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(countdown)
        // Posting even when expiresAt is 0 is harmless, since run returns at once without
        // rescheduling.
        post(countdown)
    }

    override fun onDetachedFromWindow() {
        // Pending ticks are cleared before detaching, so no callback stays queued for a view that
        // is off screen.
        removeCallbacks(countdown)
        super.onDetachedFromWindow()
    }
}
