package com.s.ku

import android.content.Context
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
