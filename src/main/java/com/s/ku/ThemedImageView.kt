/*
 * Wraps an inflated ImageView so that its icon and its background are tinted with theme colors,
 * and either tint can be switched off. applyTheme resolves both theme colors and caches them, then
 * calls updateTints. updateTints also runs after each new image resource. It passes the cached
 * colors to setTints, or null for a side whose theming is switched off. Content descriptions go to
 * the inner image instead of this container, so accessibility reads the image.
 */
package com.s.ku

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.sdk.databinding.ThemedImageViewBinding
import com.stripe.cots.R

class ThemedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ThemedFrameLayout(context, attrs) {

    private val binding: ThemedImageViewBinding =
        ThemedImageViewBinding.inflate(LayoutInflater.from(context), this)
    private val imageView: ImageView = binding.imageView
    /**
     * Read once from the XML attribute. It is applied in init and again when inflation finishes.
     */
    private val defaultDescription = styleReader.getText(android.R.attr.contentDescription)

    /**
     * These stay null until the first applyTheme, so any tints passed before then are null.
     */
    private var foregroundColor: Int? = null
    private var backgroundColor: Int? = null

    var foregroundThemeColor by themeColor(
        styleableIds = R.styleable.StripeImageView,
        index = R.styleable.StripeImageView_foregroundThemeColor,
        fallback = ThemeColor.Base7
    )
    var backgroundThemeColor by themeColor(
        styleableIds = R.styleable.StripeImageView,
        index = R.styleable.StripeImageView_backgroundThemeColor,
        fallback = ThemeColor.Base3
    )
    /**
     * These flags are checked only when updateTints runs, either from setImageResource or from
     * applyTheme.
     */
    var allowForegroundTheming by observe(initialValue = true)
    var allowBackgroundTheming by observe(initialValue = true)

    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        imageView.importantForAccessibility =
            if (styleReader.getStyleableBoolean(
                    R.styleable.StripeImageView,
                    R.styleable.StripeImageView_imageImportantForAccessibility,
                    true
                )
            ) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_NO
        // src is read at index 0 of a one-entry attribute array, and resource 0 is used when it is
        // absent.
        setImageResource(styleReader.getResourceId(intArrayOf(android.R.attr.src), 0, 0))
        contentDescription = defaultDescription
        // The scaleType int is used as an index into ScaleType.entries. -1 means the attribute is
        // absent, and the image keeps its default scale type.
        styleReader.getInt(android.R.attr.scaleType, -1).let {
            if (it != -1) {
                imageView.scaleType = ImageView.ScaleType.entries[it]
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The inner description is set directly here, because setContentDescription waits for a
        // layout change before applying it.
        imageView.contentDescription = defaultDescription
    }

    fun setImageResource(@DrawableRes res: Int) {
        imageView.setImageResource(res)
        updateTints()
    }

    /**
     * Each call adds a one-shot listener that removes itself on the first layout change. If no
     * layout change happens, the description is never applied. The container's own description is
     * never set, because super is not called.
     */
    override fun setContentDescription(description: CharSequence?) {
        // Apply the description to the inner image once the next layout pass has happened.
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                imageView.contentDescription = description
            }
        })
    }

    /**
     * A theme that cannot resolve a color stores null for that side.
     */
    override fun applyTheme(theme: ComponentTheme) {
        foregroundColor = theme.resolveColor(foregroundThemeColor)
        backgroundColor = theme.resolveColor(backgroundThemeColor)
        updateTints()
    }

    private fun updateTints() {
        imageView.setTints(
            foregroundTint = if (allowForegroundTheming) foregroundColor else null,
            backgroundTint = if (allowBackgroundTheming) backgroundColor else null
        )
    }
}
