package com.s.ku

import android.content.res.ColorStateList

/**
 * The theme that themed views take their colours from.
 */
class ComponentTheme(val colors: ColorTheme) {
    /** The colour as an ARGB int, or null when the theme's value for it can't be parsed. */
    fun resolveColor(color: ThemeColor): Int? = colors.defaultColor(color)

    /** One colour per view state, or null when none of them can be parsed. */
    fun colorStateList(colors: Map<ViewState, ThemeColor>): ColorStateList? =
        this.colors.getColorStateList(colors)

    /** As [colorStateList], each state's colour at its opacity (1 where none is given). */
    fun colorStateListWithAlpha(
        colors: Map<ViewState, ThemeColor>,
        opacities: Map<ViewState, Float>,
    ): ColorStateList? = this.colors.getColorStateList(colors, opacities)
}
