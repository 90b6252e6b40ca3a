/*
 * Small view helpers that show or hide a clickable field, move accessibility focus to a view, and
 * turn a drawable resource into an Icon.
 */
package com.sdk.ui

import android.content.Context
import android.graphics.drawable.Icon
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.sdk.widget.ClickableField

internal fun bindClickable(
    editText: ClickableField,
    enabled: Boolean,
    onClickListener: () -> Unit,
) {
    // A hidden field also loses its listener, so a stale callback cannot fire from it.
    if (enabled) {
        editText.visibility = View.VISIBLE
        editText.setOnClickListener { onClickListener() }
    } else {
        editText.visibility = View.GONE
        editText.setOnClickListener(null)
    }
}

internal fun requestAccessibilityFocus(view: View) {
    // The Boolean that reports whether the action was handled is discarded.
    view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
}

/**
 * The drawable is drawn into a bitmap at its intrinsic size, so it needs a positive intrinsic
 * width and height; a null drawable yields null.
 */
internal fun loadIcon(context: Context, @DrawableRes iconResId: Int) = ContextCompat.getDrawable(context, iconResId)
    ?.let { Icon.createWithBitmap(it.toBitmap(it.intrinsicWidth, it.intrinsicHeight)) }
