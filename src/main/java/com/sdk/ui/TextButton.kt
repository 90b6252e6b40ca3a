/*
 * Themed text button that wraps an inflated material button. Its constructor reads optional
 * background, text and stroke colors, plus the icon, alignment, text appearance, corner radius,
 * padding and icon padding from styled attributes. applyTheme turns the colors into state lists.
 * When no background or text color is styled, it leaves the background alone and uses
 * Secondary/Base6 for the text. setPressedState lets callers show a pressed, disabled and shrunken
 * look without a real touch. The button also implements AnimatedButton and cancels its animator on
 * detach.
 */
package com.sdk.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat
import com.s.kv.TerminalTextButtonBinding
import com.stripe.cots.R

internal class TextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseThemedButton(context, attrs), AnimatedButton {

    private val binding = TerminalTextButtonBinding.inflate(LayoutInflater.from(context), this)
    val materialButton = binding.button

    override fun button(): Button = materialButton

    private val backgroundColor = styleReader.getThemeColor(
        R.styleable.StripeTextButton,
        R.styleable.StripeTextButton_backgroundThemeColor
    )

    private val textColor: ThemeColor? = styleReader.getThemeColor(
        R.styleable.StripeTextButton,
        R.styleable.StripeTextButton_textThemeColor,
    )

    private val strokeColor = styleReader.getThemeColor(
        R.styleable.StripeTextButton,
        R.styleable.StripeTextButton_strokeThemeColor
    )

    /**
     * A default of 0 means that, with no styled width, applyTheme sets a zero-width stroke.
     */
    private val strokeWidth = styleReader.getDimensionPixelSize(R.attr.textButtonStrokeWidth, 0)

    override var currentAnimator: ValueAnimator? = null

    init {
        applyButtonState()

        val icon = styleReader.getDrawableResourceId(R.styleable.StripeTextButton, R.styleable.StripeTextButton_icon)
        setIcon(icon)

        materialButton.textAlignment = styleReader.getStyledInt(
            R.styleable.StripeTextButton,
            R.styleable.StripeTextButton_android_textAlignment
        )

        styleReader.getStyleResourceId(R.styleable.StripeTextButton, R.styleable.StripeTextButton_textAppearance)
            .takeIf { it != 0 }?.let { TextViewCompat.setTextAppearance(materialButton, it) }

        // The value -1 marks an unset attribute, and in that case the material button keeps its
        // own corner radius.
        styleReader.getDimensionPixelSize(R.attr.cornerRadius, -1)
            .takeIf { it != -1 }?.let { materialButton.cornerRadius = it }

        // One styled value is applied to all four sides. With no value set, it resets the padding
        // to 0.
        val padding = styleReader.getDimensionPixelSize(android.R.attr.padding, 0)
        materialButton.setPadding(padding, padding, padding, padding)

        val iconPadding = styleReader.getDimensionPixelSize(R.attr.iconPadding, 0)
        materialButton.iconPadding = iconPadding
    }

    fun setIcon(@DrawableRes icon: Int) {
        materialButton.setIconResource(icon)
    }

    /**
     * Pressed also disables the button, so taps are ignored while it shows as pressed. It scales
     * to 95% over 150 ms; unpressing re-enables it and scales it back to full size over the same
     * time.
     */
    fun setPressedState(pressed: Boolean) {
        materialButton.isPressed = pressed
        if (pressed) {
            materialButton.isEnabled = false
            materialButton.animate().scaleX(0.95f).scaleY(0.95f).setDuration(150).start()
        } else {
            materialButton.isEnabled = true
            materialButton.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
        }
    }

    override fun applyTheme(theme: Theme) {
        // Only runs when a background color is styled. It clears the material background and
        // ripple so the tint list alone shows the color. Example: background X gives X at alpha 1
        // normally and X at alpha 0.6 when pressed. The tint goes to both this view and the inner
        // button.
        backgroundColor?.let { background ->
            materialButton.setBackgroundColor(Color.TRANSPARENT)
            materialButton.rippleColor = null
            theme.colorStateList(
                colors = mapOf(
                    ViewState.Normal.key to background,
                    ViewState.Pressed.key to background
                ),
                alphas = mapOf(
                    ViewState.Normal.key to 1f,
                    ViewState.Pressed.key to 0.6f
                ),
            )?.let {
                backgroundTintList = it
                materialButton.backgroundTintList = it
            }
        }

        (if (textColor != null) {
            // A styled text color keeps its hue when pressed and fades to alpha 0.6.
            theme.colorStateList(
                colors = mapOf(
                    ViewState.Normal.key to textColor,
                    ViewState.Pressed.key to textColor
                ),
                alphas = mapOf(
                    ViewState.Normal.key to 1f,
                    ViewState.Pressed.key to 0.6f
                )
            )
        } else {
            // With no styled text color, the text uses Secondary normally and Base6 when pressed,
            // with no alpha change.
            theme.colorStateList(
                colors = mapOf(
                    ViewState.Normal.key to ThemeColor.Secondary,
                    ViewState.Pressed.key to ThemeColor.Base6,
                )
            )
        })?.let {
            // Text and icon share the list, so they always show the same state color.
            materialButton.setTextColor(it)
            materialButton.iconTint = it
        }

        // The stroke color is applied only when it is styled. The width is always written, even
        // when it is 0.
        strokeColor?.let { theme.tint(it) }?.let { materialButton.strokeColor = it }
        materialButton.strokeWidth = strokeWidth
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimator()
    }
}
