package com.melnonex.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes

/**
 * The action button at the start of a screen's toolbar (cancel or back).
 */
class HeaderButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseButton(context, attrs) {
    fun setIcon(@DrawableRes icon: Int) = setImageResource(icon)
}
