package com.s.ku

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/**
 * Reads a themed view's XML attributes.
 */
class StyleReader(private val context: Context, private val attrs: AttributeSet?) {

    /**
     * The theme colour set by the enum attribute at [index] of [styleableIds], or [fallback] when
     * it is not set.
     */
    fun getThemeColor(styleableIds: IntArray, index: Int, fallback: ThemeColor): ThemeColor {
        val values = context.obtainStyledAttributes(attrs, styleableIds)
        try {
            return ATTRIBUTE_COLORS.getOrNull(values.getInt(index, -1)) ?: fallback
        } finally {
            values.recycle()
        }
    }

    /** The boolean at [index] of [styleableIds], or [default] when it is not set. */
    fun getStyleableBoolean(styleableIds: IntArray, index: Int, default: Boolean): Boolean =
        read(styleableIds) { it.getBoolean(index, default) }

    /** The integer at [index] of [styleableIds], or [default] when it is not set. */
    fun getStyledInt(styleableIds: IntArray, index: Int, default: Int): Int =
        read(styleableIds) { it.getInt(index, default) }

    /** The float at [index] of [styleableIds], or [default] when it is not set. */
    fun getFloat(styleableIds: IntArray, index: Int, default: Float): Float =
        read(styleableIds) { it.getFloat(index, default) }

    /** The resource id at [index] of [styleableIds], or [default] when it is not set. */
    fun getResourceId(styleableIds: IntArray, index: Int, default: Int): Int =
        read(styleableIds) { it.getResourceId(index, default) }

    /** The text of the single attribute [attr], or null when it is not set. */
    fun getText(attr: Int): CharSequence? =
        read(intArrayOf(attr)) { it.getText(0) }

    /** The integer of the single attribute [attr], or [default] when it is not set. */
    fun getInt(attr: Int, default: Int): Int =
        read(intArrayOf(attr)) { it.getInt(0, default) }

    /** The boolean of the single attribute [attr], or [default] when it is not set. */
    fun getStyledBoolean(attr: Int, default: Boolean): Boolean =
        read(intArrayOf(attr)) { it.getBoolean(0, default) }

    /** The dimension at [index] of [styleableIds] in pixels, or 0 when it is not set. */
    fun getDimensionPixelSize(styleableIds: IntArray, index: Int): Int =
        read(styleableIds) { it.getDimensionPixelSize(index, 0) }

    /** The dimension of the single attribute [attr] in pixels, or [default] when it is not set. */
    fun getDimensionPixelSize(attr: Int, default: Int): Int =
        read(intArrayOf(attr)) { it.getDimensionPixelSize(0, default) }

    private inline fun <T> read(styleableIds: IntArray, block: (TypedArray) -> T): T {
        val values = context.obtainStyledAttributes(attrs, styleableIds)
        try {
            return block(values)
        } finally {
            values.recycle()
        }
    }

    private companion object {
        /** The colours in the order of the theme colour attributes' enum values (0, 1, 2...). */
        val ATTRIBUTE_COLORS = listOf(
            ThemeColor.Primary,
            ThemeColor.Secondary,
            ThemeColor.LightestBase,
            ThemeColor.Disabled,
            ThemeColor.Base1,
            ThemeColor.Base2,
            ThemeColor.Base3,
            ThemeColor.Base4,
            ThemeColor.Base5,
            ThemeColor.Base6,
            ThemeColor.Base7,
            ThemeColor.Base8,
            ThemeColor.Base9,
        )
    }
}
