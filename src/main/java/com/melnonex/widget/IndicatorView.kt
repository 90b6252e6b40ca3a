package com.melnonex.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The error indicator of the selections screen: a button shown and made clickable only when a
 * selection is required.
 */
class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseButton(context, attrs)
