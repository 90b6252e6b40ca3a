package com.melnonex.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The on/off switch at the end of a terminal list item; its binding looks it up by id.
 */
class SwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {
    fun setOnCheckChangeListener(listener: OnCheckedChangeListener?) = setOnCheckedChangeListener(listener)
}
