/*
 * Compares two lists for DiffUtil using only each item's equals.
 */
package com.sdk.ui

import androidx.recyclerview.widget.DiffUtil

internal class ListDiffCallback<T : Any> (
    private val oldItems: List<T>,
    private val newItems: List<T>,
): DiffUtil.Callback() {

    /**
     * Identity and content use the same equals test, so an item whose equals-relevant fields
     * change counts as a removal plus an insertion, never as a change in place.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areItemsTheSame(oldItemPosition, newItemPosition)
    }

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size
}
