package com.melnonex.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton

/**
 * A button with an icon and a text: a frame around a [MaterialButton] that the binders style.
 */
class IconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val button: MaterialButton = MaterialButton(context).also { addView(it) }

    fun setText(text: CharSequence) {
        button.text = text
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }
}
