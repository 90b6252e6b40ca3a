package com.s.ku

import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * Finds the theme a view is shown with: the nearest [Host] among the view and its ancestors, then
 * among the contexts the view's context wraps. Null while nothing in reach holds a theme.
 */
object ThemeResolver {
    /** Something that holds the theme for the views below it. */
    interface Host {
        val componentTheme: ComponentTheme?
    }

    fun findTheme(view: View): ComponentTheme? {
        var current: Any? = view
        while (current != null) {
            (current as? Host)?.componentTheme?.let { return it }
            current = (current as? View)?.parent
        }
        var context: Context? = view.context
        while (context != null) {
            (context as? Host)?.componentTheme?.let { return it }
            context = (context as? ContextWrapper)?.baseContext
        }
        return null
    }
}
