package com.s.ku

/**
 * The theme that themed views take their colours from.
 */
class ComponentTheme(val colors: ColorTheme) {
    /** The colour as an ARGB int, or null when the theme's value for it can't be parsed. */
    fun resolveColor(color: ThemeColor): Int? = colors.defaultColor(color)
}
