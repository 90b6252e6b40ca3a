package com.sdk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A text button of the com.s layouts (the currency choice and the QR code screen's tip button);
 * its bindings look it up by id and call no member of its own.
 */
class ThemedTextButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
