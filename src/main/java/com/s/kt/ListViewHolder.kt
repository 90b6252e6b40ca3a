package com.s.kt

import android.view.View

/**
 * The holders of the payment method list that are written in Java: they pass their root view and,
 * as the constructor marker of the sealed holder, null.
 */
internal abstract class ListViewHolder(itemView: View, @Suppress("UNUSED_PARAMETER") marker: Any?) :
    PaymentMethodListHolder(itemView)
