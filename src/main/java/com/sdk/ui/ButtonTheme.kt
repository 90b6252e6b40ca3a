package com.sdk.ui

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.widget.ImageView
import com.s.ku.setTints
import com.s.ku.ColorResource
import com.s.ku.ComponentTheme
import com.s.ku.StyleReader

/*
 * The com.s.ku theme types under the names the com.sdk.ui buttons use, and the style and theme
 * reads they make.
 */

typealias BaseThemedButton = com.s.ku.ThemedButton
typealias BaseThemedView = com.s.ku.ThemedFrameLayout
typealias Theme = ComponentTheme
typealias ThemeColor = com.s.ku.ThemeColor

/** The button states a colour applies to; [key] is the state set's ColorResource. */
enum class ViewState(val key: ColorResource) {
    Normal(ColorResource.Touch.Released),
    Pressed(ColorResource.Touch.Pressed),
    Highlighted(ColorResource.Touch.Pressed),
    Empty(ColorResource.Empty.Default),
}

/** A button that runs one animation at a time; detaching from the window cancels it. */
interface AnimatedButton {
    var currentAnimator: ValueAnimator?

    fun cancelAnimator() {
        currentAnimator?.cancel()
        currentAnimator = null
    }
}

/** The theme colour set at [index] of [styleableIds], or null when it is not set. */
fun StyleReader.getThemeColor(styleableIds: IntArray, index: Int): ThemeColor? =
    if (getStyledInt(styleableIds, index, -1) == -1) null else getThemeColor(styleableIds, index, ThemeColor.Primary)

fun StyleReader.getStyledInt(styleableIds: IntArray, index: Int): Int = getStyledInt(styleableIds, index, 0)

fun StyleReader.getDrawableResourceId(styleableIds: IntArray, index: Int): Int = getResourceId(styleableIds, index, 0)

fun StyleReader.getStyleResourceId(styleableIds: IntArray, index: Int): Int = getResourceId(styleableIds, index, 0)

/** One colour per state, each at its alpha (1 where none is given). */
fun Theme.colorStateList(colors: Map<ColorResource, ThemeColor>, alphas: Map<ColorResource, Float>): ColorStateList? =
    colorStateListWithAlpha(colors, alphas)

/** The colour for every state. */
fun Theme.tint(color: ThemeColor): ColorStateList? = colors.toColorStateList(color)

/** The colour as an ARGB int, or null when it can't be resolved. */
fun Theme.color(color: ThemeColor): Int? = resolveColor(color)

/** A background drawing each state in its colour at its alpha, the states in the map's order. */
fun Theme.stateListDrawable(colors: Map<ColorResource, ThemeColor>, alphas: Map<ColorResource, Float>): Drawable? {
    val list = colorStateListWithAlpha(colors, alphas) ?: return null
    return StateListDrawable().apply {
        colors.keys.forEach {
            val states = it.getColorResourceStateSet()
            addState(states, ColorDrawable(list.getColorForState(states, list.defaultColor)))
        }
    }
}

/** Tints an icon's image and background; a null tint removes that layer's tint. */
object ImageTinter {
    fun setTints(view: ImageView, foregroundTint: Int?, backgroundTint: Int?) =
        view.setTints(foregroundTint, backgroundTint)
}
