/*
 * Wraps a Material circular progress indicator. Its size, track thickness and track corner radius
 * come from styled attributes during construction. Its indicator and track colors are theme colors
 * that are resolved in applyTheme. indicatorColor and trackColor start as Primary and Base3 and
 * are held in observe delegates.
 */
package com.s.ku

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.sdk.databinding.ThemedProgressIndicatorBinding
import com.stripe.cots.R

class ThemedProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ThemedFrameLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated layout is added straight into this container.
     */
    private val binding = ThemedProgressIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    private val progressIndicator: CircularProgressIndicator = binding.progressIndicator

    var indicatorColor by observe(initialValue = ThemeColor.Primary)
    var trackColor by observe(initialValue = ThemeColor.Base3)

    /**
     * Each attribute is applied only when positive, so a value of 0 or a missing value keeps the
     * indicator's own default.
     */
    init {
        // Size attributes are only applied when they hold a positive value.
        styleReader.getDimensionPixelSize(
            R.styleable.StripeCircularProgressIndicator,
            R.styleable.StripeCircularProgressIndicator_stripe_progressIndicatorSize
        ).takeIf { it > 0 }?.let { progressIndicator.setIndicatorSize(it) }
        styleReader.getDimensionPixelSize(
            R.styleable.StripeCircularProgressIndicator,
            R.styleable.StripeCircularProgressIndicator_stripe_progressTrackThickness
        ).takeIf { it > 0 }?.let { progressIndicator.trackThickness = it }
        styleReader.getDimensionPixelSize(
            R.styleable.StripeCircularProgressIndicator,
            R.styleable.StripeCircularProgressIndicator_stripe_progressTrackCornerRadius
        ).takeIf { it > 0 }?.let { progressIndicator.setTrackCornerRadius(it) }
    }

    override fun applyTheme(theme: ComponentTheme) {
        // A color the theme cannot resolve leaves the current track or indicator color unchanged.
        theme.resolveColor(trackColor)
            ?.let { color -> progressIndicator.setTrackColor(color) }

        theme.resolveColor(indicatorColor)
            ?.let { color -> progressIndicator.setIndicatorColor(color) }
    }
}
