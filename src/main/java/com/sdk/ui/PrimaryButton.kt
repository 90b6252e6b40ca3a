/*
 * Themed filled button that wraps an inflated material button and exposes it through button(). Its
 * background and text theme colors come from styled attributes, with Primary and LightestBase as
 * the defaults. applyTheme turns those colors into state lists that switch when pressed. The
 * button implements AnimatedButton with its own currentAnimator and cancels it on detach.
 */
package com.sdk.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.core.widget.TextViewCompat
import com.s.kv.PrimaryButtonBinding
import com.stripe.cots.R

internal class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseThemedButton(context, attrs), AnimatedButton {

    private val binding = PrimaryButtonBinding.inflate(LayoutInflater.from(context), this)
    val materialButton = binding.button

    override fun button(): Button = materialButton

    private val primaryColor = styleReader.getThemeColor(
        R.styleable.StripePrimaryButton,
        R.styleable.StripePrimaryButton_backgroundThemeColor,
        ThemeColor.Primary
    )

    private val textColor = styleReader.getThemeColor(
        R.styleable.StripePrimaryButton,
        R.styleable.StripePrimaryButton_textThemeColor,
        ThemeColor.LightestBase,
    )

    override var currentAnimator: ValueAnimator? = null

    init {
        applyButtonState()
        // A style resource id of 0 means no text appearance was set, so the button keeps its
        // default.
        styleReader.getStyleResourceId(
            R.styleable.StripePrimaryButton,
            R.styleable.StripePrimaryButton_textAppearance,
        ).takeIf { it != 0 }?.let { TextViewCompat.setTextAppearance(materialButton, it) }
    }

    override fun applyTheme(theme: Theme) {
        // Pressed text uses Base8 at alpha 0.3. The same list also tints the icon, so text and
        // icon always change together.
        theme.colorStateList(
            colors = mapOf(
                ViewState.Normal.key to textColor,
                ViewState.Pressed.key to ThemeColor.Base8,
            ),
            alphas = mapOf(ViewState.Pressed.key to 0.3f)
        )?.let {
            materialButton.setTextColor(it)
            materialButton.iconTint = it
        }

        // The background tint switches from the styled primary color to Base4 while pressed.
        theme.colorStateList(
            colors = mapOf(
                ViewState.Normal.key to primaryColor,
                ViewState.Pressed.key to ThemeColor.Base4,
            )
        )?.let {
            materialButton.backgroundTintList = it
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimator()
    }
}
