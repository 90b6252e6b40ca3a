/*
 * Builds an icon-only themed button around an inflated Material button. Styled attributes give the
 * icon, icon size, content description and corner radius during construction. applyTheme turns the
 * foreground and background theme colors into tint lists for the enabled and disabled states. The
 * two theme colors use themeColor delegates and can be reassigned. The disabled-background choice
 * and the background opacity are read once and then stay fixed. Accessibility focuses on the inner
 * button, which button() also returns.
 */
package com.s.ku

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.google.android.material.button.MaterialButton
import com.sdk.databinding.ThemedImageButtonBinding
import com.stripe.cots.R
import com.s.ku.ColorResource as ViewState

class ThemedImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ThemedButton(context, attrs) {

    private val binding = ThemedImageButtonBinding.inflate(LayoutInflater.from(context), this)

    private val materialButton = binding.button

    var foregroundThemeColor by themeColor(
        R.styleable.StripeImageButton,
        R.styleable.StripeImageButton_foregroundThemeColor,
        ThemeColor.Base7
    )
    var backgroundThemeColor by themeColor(
        R.styleable.StripeImageButton,
        R.styleable.StripeImageButton_backgroundThemeColor,
        ThemeColor.Base3
    )
    /**
     * When true, the disabled state keeps the enabled background color and opacity instead of
     * switching to the dimmed look.
     */
    private val sameBackgroundWhenDisabled = styleReader.getStyleableBoolean(
        R.styleable.StripeImageButton,
        R.styleable.StripeImageButton_sameBackgroundWhenDisabled,
        false
    )
    /**
     * This is the alpha applied to the background theme color, and it defaults to fully opaque
     * (1f). In the default branch of applyTheme it applies only to the enabled state, because the
     * disabled state always uses 0.3f.
     */
    private val backgroundThemeColorOpacity = styleReader.getFloat(
        R.styleable.StripeImageButton,
        R.styleable.StripeImageButton_backgroundThemeColorOpacity,
        1f
    )

    init {
        // Let accessibility pick up the inner button rather than this container.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        materialButton.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        setIcon(
            styleReader.getResourceId(
                R.styleable.StripeImageButton,
                R.styleable.StripeImageButton_icon,
                0
            )
        )
        setIconSize(styleReader.getDimensionPixelSize(R.attr.iconSize, 0))
        styleReader.getText(android.R.attr.contentDescription)?.let {
            materialButton.contentDescription = it
        }
        // -1 marks an absent attribute, so the button keeps its own corner radius unless the
        // attribute is set.
        val rad = styleReader.getDimensionPixelSize(R.attr.cornerRadius, -1)
        if (rad != -1) {
            materialButton.cornerRadius = rad
        }
        applyButtonState()
    }

    override fun button(): MaterialButton = materialButton

    fun setIcon(@DrawableRes icon: Int) {
        materialButton.setIconResource(icon)
    }

    fun setIconSize(size: Int) {
        materialButton.iconSize = size
    }

    override fun applyTheme(theme: ComponentTheme) {
        // The icon is tinted with foregroundThemeColor when enabled and with ThemeColor.Disabled
        // when dimmed. A null state list leaves the current icon tint in place.
        theme.colorStateList(
            mapOf(
                ViewState.Enabled.Normal to foregroundThemeColor,
                ViewState.Disabled.Dimmed to ThemeColor.Disabled
            )
        )?.let { iconTint ->
            materialButton.iconTint = iconTint
        }
        // This branch clears the button's own background and ripple. It then puts one shared tint
        // list on both the inner button and this container, so the disabled state looks the same
        // as the enabled one.
        if (sameBackgroundWhenDisabled) {
            materialButton.setBackgroundColor(Color.TRANSPARENT)
            materialButton.rippleColor = null
            theme.colorStateListWithAlpha(
                mapOf(
                    ViewState.Enabled.Normal to backgroundThemeColor,
                    ViewState.Disabled.Dimmed to backgroundThemeColor
                ),
                mapOf(
                    ViewState.Enabled.Normal to backgroundThemeColorOpacity,
                    ViewState.Disabled.Dimmed to backgroundThemeColorOpacity,
                )
            )?.let {
                materialButton.backgroundTintList = it
                backgroundTintList = it
            }
        } else {
            // In the default branch, a disabled button switches to Base9 at 0.3f opacity. For
            // example, an opacity of 0.8f gives the enabled background 0.8f, but disabled still
            // gives 0.3f.
            theme.colorStateListWithAlpha(
                mapOf(
                    ViewState.Enabled.Normal to backgroundThemeColor,
                    ViewState.Disabled.Dimmed to ThemeColor.Base9
                ),
                mapOf(
                    ViewState.Enabled.Normal to backgroundThemeColorOpacity,
                    ViewState.Disabled.Dimmed to 0.3f
                )
            )?.let {
                materialButton.backgroundTintList = it
            }
        }
    }
}
