/*
 * Draws a horizontal line that fills the width and is about one dp tall, colored with the theme's
 * Base3 color each time a theme is applied.
 */
package com.s.ku

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class Divider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ThemedFrameLayout(context, attrs) {

    private val line: View

    init {
        val line = View(context, attrs)
        val dpi = resources.displayMetrics.density
        // The height is the display density truncated to an Int. For example, a density of 2.75
        // gives 2 px, and any density below 1 gives 0 px.
        line.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpi.toInt())
        addView(line)
        this.line = line
    }

    override fun applyTheme(theme: ComponentTheme) {
        theme.resolveColor(ThemeColor.Base3)
            ?.let { color -> line.setBackgroundColor(color) }
    }
}
