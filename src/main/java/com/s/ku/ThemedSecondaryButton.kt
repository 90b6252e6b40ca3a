/*
 * Builds a themed secondary button around an inflated Material button. One background theme color,
 * read once from attributes, tints both its background and its stroke. Its text uses Base8 in both
 * states, with 0.3f alpha when disabled. An optional text appearance attribute is applied during
 * init.
 */
package com.s.ku

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import com.sdk.databinding.ThemedSecondaryButtonBinding
import com.stripe.cots.R
import com.s.ku.ColorResource as ViewState

class ThemedSecondaryButton(context: Context, attrs: AttributeSet? = null) : ThemedButton(context, attrs) {

    constructor(context: Context) : this(context, null)

    private val binding = ThemedSecondaryButtonBinding.inflate(LayoutInflater.from(context), this)

    private val materialButton = binding.button

    private val backgroundThemeColor =
        styleReader.getThemeColor(
            R.styleable.StripeSecondaryButton,
            R.styleable.StripeSecondaryButton_backgroundThemeColor,
            ThemeColor.Base3
        )

    init {
        applyButtonState()
        styleReader.getResourceId(
            R.styleable.StripeSecondaryButton,
            R.styleable.StripeSecondaryButton_textAppearance,
            0
        ).let {
            // Resource 0 means the attribute is absent, so the text appearance of the inflated
            // layout is kept.
            if (it != 0) {
                TextViewCompat.setTextAppearance(secondaryButton(), it)
            }
        }
    }

    override fun button(): Button = secondaryButton()

    override fun applyTheme(theme: ComponentTheme) {
        // Both states use Base8, and only the disabled entry gets an alpha, 0.3f.
        theme.colorStateListWithAlpha(
            mapOf(
                ViewState.Enabled.Normal to ThemeColor.Base8,
                ViewState.Disabled.Dimmed to ThemeColor.Base8
            ),
            mapOf(
                ViewState.Disabled.Dimmed to 0.3f
            )
        )
            ?.let { secondaryButton().setTextColor(it) }
        // Enabled and disabled map to the same color, so the background and stroke do not change
        // when the button is disabled.
        theme.colorStateList(
            mapOf(
                ViewState.Enabled.Normal to backgroundThemeColor,
                ViewState.Disabled.Dimmed to backgroundThemeColor
            )
        )?.let {
            secondaryButton().backgroundTintList = it
            secondaryButton().strokeColor = it
        }
    }

    fun secondaryButton(): MaterialButton = materialButton
}
