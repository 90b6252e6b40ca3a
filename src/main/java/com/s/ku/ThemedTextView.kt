/*
 * Shows header text configured from XML, with optional auto-sizing and end ellipsizing. When
 * ellipsizing, onMeasure caps maxLines at the number of lines that fit in the offered height. Text
 * changes then request a new layout so the cap is recomputed. The last applied theme is cached so
 * setTextAppearance, which resets text styling, can reapply the theme color.
 */
package com.s.ku

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.FontRes
import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import com.stripe.cots.R
import com.s.kv.TerminalHeaderBinding

import kotlin.math.min
import kotlin.properties.Delegates

internal class ThemedTextView(
    context: Context,
    attrs: AttributeSet?
) : ThemedFrameLayout(context, attrs) {
    private val binding =
        TerminalHeaderBinding.inflate(LayoutInflater.from(context), this)

    private val textView = binding.headerText

    /**
     * Set by applyTheme; null until a theme has been applied.
     */
    private var theme: ComponentTheme? = null

    private val autoSize = styleReader.getStyleableBoolean(
        R.styleable.StripeHeader,
        R.styleable.StripeHeader_autoSize,
        false
    )

    private val ellipsize = styleReader.getStyleableBoolean(
        R.styleable.StripeHeader,
        R.styleable.StripeHeader_ellipsize,
        false
    )

    /**
     * Int.MAX_VALUE means unset; see computeMaxLines.
     */
    private val maxLines = styleReader.getStyledInt(
        R.styleable.StripeHeader,
        R.styleable.StripeHeader_maxLines,
        Int.MAX_VALUE
    )

    var text: CharSequence? by Delegates.observable(null) { _, _, newValue ->
        textView.text = newValue

        if (ellipsize) {
            requestLayout()
        }
    }

    var textColor by themeColor(
        R.styleable.StripeHeader,
        R.styleable.StripeHeader_textThemeColor,
        ThemeColor.Base9
    )

    init {
        text = styleReader.getText(android.R.attr.text)

        applyHeadingStyle()
        // computeMaxLines gives 1 here unless maxLines was set in XML.
        if (autoSize) {
            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            textView.maxLines = computeMaxLines()
        }

        textView.ellipsize = if (ellipsize) {
            TextUtils.TruncateAt.END
        } else {
            null
        }
        styleReader.getInt(android.R.attr.breakStrategy, -1).takeIf { it != -1 }?.let {
            textView.breakStrategy = it
        }
    }

    private fun applyHeadingStyle() {
        val headingTextAppearance =
            styleReader.getResourceId(
                R.styleable.StripeHeader,
                R.styleable.StripeHeader_textAppearance,
                R.style.Stripe_UiComponents_TextAppearance_Heading_Default
            )
        setTextAppearance(headingTextAppearance)

        styleReader.getInt(android.R.attr.gravity, -1).takeIf { it != -1 }?.let {
            textView.gravity = it
        }
    }

    override fun applyTheme(theme: ComponentTheme) {
        this.theme = theme
        theme.resolveColor(textColor)?.let { textView.setTextColor(it) }
    }

    /**
     * Example: an EXACTLY height of 100px, padding of 10 and 10 and a line height of 20 leave
     * 80px, which is 4 lines. That is then capped by computeMaxLines, so an explicit maxLines of 2
     * wins. With an UNSPECIFIED height, or less than one line of room, maxLines is left unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ellipsize) {
            val maxLines = computeMaxLines()
            val availHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
                MeasureSpec.UNSPECIFIED -> Int.MAX_VALUE
                else -> {
                    // AT_MOST and EXACTLY
                    (MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom)
                }
            }
            if (textView.lineHeight > 0 && availHeight < Int.MAX_VALUE) {
                val maxAvailableLines = (availHeight / textView.lineHeight).takeIf { it > 0 }
                if (maxAvailableLines != null) {
                    textView.maxLines = min(maxAvailableLines, maxLines)
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * An explicit maxLines wins; otherwise auto-size means one line and plain text is unbounded.
     */
    private fun computeMaxLines(): Int {
        return if (maxLines != Int.MAX_VALUE) {
            maxLines
        } else if (autoSize) {
            1
        } else {
            Int.MAX_VALUE
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setTypeface(@FontRes id: Int) {
        textView.typeface = ResourcesCompat.getFont(context, id)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    @RestrictTo(LIBRARY_GROUP)
    fun setTextAppearance(id: Int) {
        TextViewCompat.setTextAppearance(textView, id)
        (theme ?: ThemeResolver.findTheme(this))?.let {
            applyTheme(it)
        }
    }

    companion object
}
