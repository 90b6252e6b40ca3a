/*
 * Shows selection items as buttons in a RecyclerView and reports taps through a replaceable
 * callback. setItems diffs the old and new lists, swaps in the new list and dispatches the
 * changes. createHolder inflates each row and wires its button, and bindItem sets the label and a
 * content description. A tap maps the holder's current adapter position back to its item and
 * passes that item to onItemSelected.
 */
package com.s.kw

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sdk.databinding.SelectionItemBinding
import com.sdk.ui.ListDiffCallback

class SelectionAdapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    // The default ignores the item; callers assign their own handler to react to taps.
    var onItemSelected = {item: SelectionItem -> }
    private var items = listOf<SelectionItem>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createHolder is the only source of holders here.
        bindItem(holder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    fun setItems(newItems: List<SelectionItem>) {
        val diffCallback = ListDiffCallback(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback, true)
        // The list is swapped before dispatching, so rebinds triggered by the dispatch read the
        // new items.
        this.items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val binding = SelectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)

        val itemHolder = ItemViewHolder(binding)
        binding.button.setOnClickListener{ onItemClick(itemHolder = itemHolder, v = it) }
        return itemHolder
    }

    private fun onItemClick(itemHolder: ItemViewHolder, v: View) {
        notifySelected(itemHolder.adapterPosition)
    }

    fun notifySelected(position: Int) {
        onItemSelected(items[position])
    }

    fun bindItem(holder: ItemViewHolder, index: Int) {
        holder.bind(items[index], index)
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(val terminal: SelectionItemBinding)
        : RecyclerView.ViewHolder(terminal.rootLayout)
    {

        fun bind(item: SelectionItem, index: Int) {
            terminal.button.text = item.label.toText(itemView.context)
            // Index-based, e.g. "item_button2" for the third row, so each button gets a distinct
            // description.
            terminal.button.contentDescription = "item_button$index"
        }
    }

}
