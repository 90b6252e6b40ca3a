package com.sdk.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * A form field that is tapped rather than typed into: it takes no keyboard input and its click
 * listener opens the choice.
 */
class ClickableField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputEditText(context, attrs) {

    init {
        isFocusable = false
        isCursorVisible = false
        keyListener = null
    }
}
