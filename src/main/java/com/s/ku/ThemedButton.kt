/*
 * Wraps a button supplied by a subclass in a themed frame. applyButtonState copies enabled state,
 * text and corner radius from XML onto that button, and subclasses call it once button() is ready.
 * The frame takes the clicks, while the button only mirrors the enabled flag.
 */
package com.s.ku

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import com.stripe.cots.R

abstract class ThemedButton protected constructor(
    context: Context,
    attrs: AttributeSet?
) : ThemedFrameLayout(context, attrs) {

    abstract fun button(): Button

    protected fun applyButtonState() {
        val styleReader = styleReader

        val enabled = styleReader.getStyledBoolean(android.R.attr.enabled, true)
        val text = styleReader.getText(android.R.attr.text)

        // The frame, not the button, receives taps, so click listeners belong on this view; the
        // button still shows its enabled or disabled look.
        isClickable = true
        button().isClickable = false
        isEnabled = enabled
        button().isEnabled = enabled

        // XML text is used only when the button has no text yet.
        if (button().text.isNullOrBlank()) {
            setText(text)
        }

        (button() as? MaterialButton)?.let { button ->
            styleReader.getDimensionPixelSize(R.attr.cornerRadius, -1).takeIf { it != -1 }?.let {
                button.cornerRadius = it
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button().isEnabled = enabled
    }

    fun setText(text: CharSequence?) {
        button().text = text
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setText(@StringRes resId: Int) {
        button().setText(resId)
    }
}
