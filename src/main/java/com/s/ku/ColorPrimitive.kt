package com.s.ku

/**
 * The colours of a [ColorTheme]; [LightestBase] and [DarkestBase] are the lighter and the darker
 * of Base1 and Base9.
 */
enum class ColorPrimitive {
    Accent,
    Primary,
    Secondary,
    Disabled,
    Success,
    Warning,
    Critical,
    Base1,
    Base2,
    Base3,
    Base4,
    Base5,
    Base6,
    Base7,
    Base8,
    Base9,
    SecondaryButtonBackground,
    LightestBase,
    DarkestBase,
}

/** The colour a themed view asks its theme for. */
typealias ThemeColor = ColorPrimitive
