package com.s.ku

/**
 * A view that sets its colours from a [ComponentTheme].
 */
interface Themeable {
    fun applyTheme(theme: ComponentTheme)
}
