/*
 * Base for views that recolor from a theme looked up through ThemeResolver. The theme is applied
 * when the view is attached and again whenever an observed property changes.
 */
package com.s.ku

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

abstract class ThemedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Themeable {
    /**
     * Lazy, so subclass property initializers can read styles during construction.
     */
    val styleReader: StyleReader by lazy {
        StyleReader(context, attrs)
    }

    // re-applies the current theme whenever the observed value changes
    fun <T> observe(initialValue: T): ReadWriteProperty<Any?, T> =
        Delegates.observable(initialValue) { _, oldValue, newValue ->
            if (oldValue != newValue) {
                theme()?.run(::applyTheme)
            }
        }

    /**
     * Reads the XML theme color, or the fallback, as the initial value; for example, changing it
     * from Base7 to Base9 triggers applyTheme.
     */
    fun themeColor(styleableIds: IntArray, index: Int, fallback: ThemeColor): ReadWriteProperty<Any?, ThemeColor> =
        observe(styleReader.getThemeColor(styleableIds, index, fallback))

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        theme()?.run(::applyTheme)
    }

    private fun theme(): ComponentTheme? =
        ThemeResolver.findTheme(this)
}
