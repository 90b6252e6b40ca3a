package com.s.ku

import android.content.res.ColorStateList
import android.widget.ImageView

/**
 * Tints the image with [foregroundTint] and its background with [backgroundTint]; a null tint
 * removes that layer's tint.
 */
internal fun ImageView.setTints(foregroundTint: Int?, backgroundTint: Int?) {
    imageTintList = foregroundTint?.let(ColorStateList::valueOf)
    backgroundTintList = backgroundTint?.let(ColorStateList::valueOf)
}
