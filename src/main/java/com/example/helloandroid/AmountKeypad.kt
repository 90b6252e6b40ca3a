/*
 * Builds a grid of digit, decimal-point and delete keys with a full-width clear key beneath it,
 * and passes each tapped key's label unchanged to the callback. Every button comes from keyButton,
 * so all keys share one rounded ripple background, a haptic tap and the same callback path. Pixel
 * sizes are computed from dp with the display density when the keypad is built.
 */
package com.example.helloandroid

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout

/**
 * On-screen keypad for entering an amount; each press is reported
 * to [press] as the key's label.
 */
class AmountKeypad(context: Context, private val press: (String) -> Unit) :
    LinearLayout(context) {
    init {
        orientation = VERTICAL
        // Each row is its own horizontal layout, added with width -1 and height -2, the platform's
        // match-parent and wrap-content values, so it spans the keypad and takes its buttons'
        // height.
        listOf(listOf("1", "2", "3"), listOf("4", "5", "6"),
            listOf("7", "8", "9"), listOf(".", "0", "⌫")).forEach { keys ->
            addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                // Zero width with weight 1 splits each row into three equal columns, each 52 dp
                // tall with 3 dp margins.
                keys.forEach { key ->
                    addView(keyButton(key),
                        LayoutParams(0, dp(52), 1f).apply {
                            setMargins(dp(3), dp(3), dp(3), dp(3))
                        })
                }
            }, LayoutParams(-1, -2))
        }
        addView(keyButton("Clear"),
            LayoutParams(-1, dp(48)).apply { topMargin = dp(4) })
    }

    /**
     * Truncates rather than rounds: at density 2.625, 52 dp gives 136.5 and becomes 136 px.
     */
    private fun dp(value: Int): Int =
        (value * resources.displayMetrics.density).toInt()

    private fun keyButton(key: String) = Button(context).apply {
        text = key
        isAllCaps = false; textSize = if (key == "Clear") 14f else 22f
        contentDescription = when (key) {
            "Clear" -> "Clear amount"; "⌫" -> "Delete last digit"
            "." -> "Decimal point"; else -> key
        }
        gravity = Gravity.CENTER; setPadding(0, 0, 0, 0)
        setTextColor(Color.rgb(132, 255, 207)); backgroundTintList = null
        background = RippleDrawable(ColorStateList.valueOf(
            Color.argb(40, 132, 255, 207)), GradientDrawable().apply {
                setColor(Color.rgb(24, 39, 58)); cornerRadius = dp(14).toFloat()
                setStroke(dp(1), Color.rgb(47, 65, 84))
            }, null)
        // Virtual-key haptic feedback on every keypress.
        setOnClickListener { performHapticFeedback(3); press(key) }
    }
}
