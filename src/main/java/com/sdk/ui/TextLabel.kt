package com.sdk.ui

import android.content.Context
import androidx.annotation.StringRes

/**
 * A text given by a string resource and the values formatted into it, resolved when shown.
 */
open class TextLabel(@StringRes val resId: Int, vararg val args: Any) {
    fun toText(context: Context): String = context.getString(resId, *args)
}
