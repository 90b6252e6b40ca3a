/*
 * A common sealed base for the list's view holders, so the adapter can treat row and header
 * holders as one type.
 */
package com.s.kt

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal sealed class PaymentMethodListHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
