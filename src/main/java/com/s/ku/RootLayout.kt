package com.s.ku

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The root layout of the non-card payments header (its icon and header text side by side); the
 * binding casts its root view to it and calls no member of its own.
 */
class RootLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
