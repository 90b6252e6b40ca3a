/*
 * Shows a flat list of payment method rows and section headers in a RecyclerView and reports taps
 * on rows as a PaymentMethodType. getItemViewType maps each item's class to a view type,
 * createHolder inflates the matching binding for that type, and bindHolder casts the item at a
 * position to the type its holder expects. The adapter never replaces or edits its items list, so
 * positions are always read against the same list.
 */
package com.s.kt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnonex.binding.PaymentMethodItemBinding
import com.s.ko.SectionHeaderBinding
import com.stripe.stripeterminal.external.models.PaymentMethodType

internal class PaymentMethodListAdapter(
    private val items: List<PaymentMethodListItem>,
    private val onClick: (PaymentMethodType) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each item class maps to one of the constants that createHolder switches on, which keeps
     * every row paired with a holder of the matching kind.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is PaymentMethodItem -> ITEM_VIEW_TYPE
        is PaymentMethodSectionHeaderItem -> SECTION_HEADER_VIEW_TYPE
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createHolder only returns PaymentMethodListHolder subclasses.
        bindHolder(holder as PaymentMethodListHolder, position)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): PaymentMethodListHolder = when (viewType) {
        ITEM_VIEW_TYPE -> {
            ItemHolder(
                PaymentMethodItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply {
                // The listener reads adapterPosition when the click happens instead of capturing a
                // position at creation, since one holder is recycled for many positions.
                itemView.setOnClickListener {
                    this@PaymentMethodListAdapter.dispatchClick(adapterPosition)
                }
            }
        }
        SECTION_HEADER_VIEW_TYPE -> {
            SectionHeaderHolder(
                SectionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        else -> throw IllegalStateException("Invalid view type: $viewType")
    }

    /**
     * Dispatch goes by holder class, and the item cast relies on getItemViewType having chosen
     * this holder for the same position; if the two disagree, the cast throws ClassCastException.
     */
    fun bindHolder(holder: PaymentMethodListHolder, position: Int) {
        if (holder is SectionHeaderHolder) {
            holder.bind(items[position] as PaymentMethodSectionHeaderItem)
        } else if (holder is ItemHolder) {
            holder.bind(items[position] as PaymentMethodItem)
        }
    }

    @Suppress("UnsafeCallOnNullableType")
    fun dispatchClick(position: Int) {
        // adapterPosition is NO_POSITION while the holder is detached or its layout is pending,
        // and the bounds check drops positions past the end; taps on section headers fail the safe
        // cast and are ignored.
        if (position != RecyclerView.NO_POSITION && position < items.size) {
            (items[position] as? PaymentMethodItem)?.let {
                onClick(it.paymentMethodType())
            }
        }
    }

    /**
     * View type constants shared by getItemViewType and createHolder; they only need to be
     * distinct from each other.
     */
    companion object {
        private const val ITEM_VIEW_TYPE = 0
        private const val SECTION_HEADER_VIEW_TYPE = 1
    }
}
