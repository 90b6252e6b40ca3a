/*
 * Displays a themeable, scrollable list of rows whose look is read from styled attributes when the
 * view is built. Rows come in through setItems, are diffed in the background by the adapter's
 * AsyncListDiffer, and are drawn by ListItemBinder from the differ's current list. Taps go back
 * out through an ItemClickListener: a row tap calls onItemRowClick, and a tap on the end content
 * calls the item's own onClick or else onItemClick. applyTheme passes the theme to the adapter,
 * which rebinds every row, and colours the divider.
 */
package com.s.ku

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.databinding.ItemListBinding
import com.app.databinding.ListItemBinding
import com.stripe.cots.R
import java.util.UUID
import kotlin.properties.Delegates

/**
 * Builds the recycler, its layout manager and its divider once in init; the condensed, divider and
 * column settings cannot change afterwards.
 */
class ItemListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ThemedFrameLayout(context, attrs) {
    /**
     * Condensed mode is fixed for the adapter's whole life and applies to every view holder it
     * creates.
     */
    private val adapter: ItemListAdapter =
        ItemListAdapter(styleReader.getStyledBoolean(R.attr.stripe_condensed, false))
    private val recyclerView: RecyclerView
    private val binding: ItemListBinding = ItemListBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read once; applyTheme checks it again so that it does not colour a divider that was never
     * wanted.
     */
    private val showDividers = styleReader.getStyledBoolean(R.attr.showItemDividers, true)
    /**
     * Always created, but only attached for linear layouts.
     */
    private val divider: DividerItemDecoration

    init {
        recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(styleReader.getStyledBoolean(R.attr.hasFixedSize, false))
        // Must run after recyclerView is assigned, because createLayoutManager installs the
        // manager on it; for example columnCount 3 gives a three-span grid, and 1 or less gives a
        // vertical linear list.
        val layoutManager = createLayoutManager(styleReader.getInt(R.attr.columnCount, 1))
        divider = DividerItemDecoration(context, layoutManager.orientation)
        // Grids get no divider decoration, even when showItemDividers is true.
        if (showDividers && layoutManager !is GridLayoutManager) {
            recyclerView.addItemDecoration(divider)
        }
        recyclerView.adapter = adapter
        // Goes through the override below, so the recycler picks up the same setting.
        isNestedScrollingEnabled = styleReader.getStyledBoolean(
            android.R.attr.nestedScrollingEnabled,
            true
        )
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        super.setNestedScrollingEnabled(enabled)
        // Called from the super constructor before the recycler view is assigned
        recyclerView?.isNestedScrollingEnabled = isNestedScrollingEnabled
    }

    /**
     * Any column count above 1 gives a GridLayoutManager, which is itself a LinearLayoutManager,
     * so callers can read orientation either way.
     */
    fun createLayoutManager(columns: Int): LinearLayoutManager {
        val layoutManager = if (columns > 1) {
            GridLayoutManager(context, columns)
        } else {
            LinearLayoutManager(context)
        }
        recyclerView.layoutManager = layoutManager
        return layoutManager
    }

    /**
     * Null is replaced by a listener that does nothing, so the adapter never has to null-check.
     */
    fun setItemClickListener(listener: ItemClickListener?) {
        adapter.setClickListener(listener ?: ItemClickListener { _, _ -> })
    }

    /**
     * The divider colour is only changed when Base3 resolves; otherwise the divider keeps its
     * current drawable.
     */
    override fun applyTheme(theme: ComponentTheme) {
        adapter.theme = theme
        if (showDividers) {
            theme.resolveColor(ThemeColor.Base3)?.let {
                divider.setDrawable(ColorDrawable(it))
            }
        }
    }

    /**
     * Returns at once; the visible rows change only after the differ finishes its background diff.
     */
    fun setItems(items: List<Item>) {
        adapter.items = items
    }

    fun setItemAnimator(animator: RecyclerView.ItemAnimator) {
        recyclerView.itemAnimator = animator
    }

    /**
     * Binds rows from the differ's current list, while the click handlers look up items in the
     * most recently assigned list.
     */
    class ItemListAdapter(private val condensed: Boolean) :
        RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>() {

        /**
         * Each assignment, even of an equal list, is handed to the differ, which computes the
         * changes off the main thread and then dispatches them to this adapter.
         */
        var items: List<Item> by Delegates.observable(emptyList()) { _, _, newValue ->
            differ.submitList(newValue)
        }
        /**
         * A rebind of all rows happens only when the new theme is not equal to the old one.
         */
        var theme by Delegates.observable<ComponentTheme?>(null) { _, old, new ->
            if (old != new) {
                notifyDataSetChanged()
            }
        }
        private var clickListener = ItemClickListener { _, _ -> }
        /**
         * Declared after the observable properties, but it is only used when items is set, which
         * is after construction.
         */
        private val differ = AsyncListDiffer(this, ItemDiffCallback())

        fun setClickListener(clickListener: ItemClickListener) {
            this.clickListener = clickListener
        }

        /**
         * Stable ids are taken from the hash of the string id, so the same id always maps to the
         * same Long.
         */
        override fun getItemId(position: Int): Long =
            differ.currentList[position].id.hashCode().toLong()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(condensed, parent)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            bindRow(holder, position)
        }

        override fun getItemCount(): Int = differ.currentList.size

        /**
         * Positions are checked against the list size so that a stale holder position cannot index
         * out of range.
         */
        fun onRowClick(position: Int) {
            if (position != RecyclerView.NO_POSITION && position < items.size) {
                val item = items[position]
                clickListener.onItemRowClick(item, position)
            }
        }

        /**
         * A per-item onClick takes priority; the listener's onItemClick runs only when the item
         * has none.
         */
        fun onEndClick(position: Int) {
            if (position != RecyclerView.NO_POSITION && position < items.size) {
                val item = items[position]
                when (val endOnClick = item.onClick) {
                    null -> clickListener.onItemClick(item, position)
                    else -> endOnClick()
                }
            }
        }

        fun onCheck(position: Int, checked: Boolean) {
            if (position != RecyclerView.NO_POSITION) {
                items.size
            }
        }

        /**
         * Views are recycled, so both branches must reset the click state and listeners that the
         * other branch may have left on this holder.
         */
        private fun bindRow(holder: ItemViewHolder, position: Int) {
            ListItemBinder.bind(differ.currentList[position], holder.binding, theme)
            // ListItemBinder decides whether the switch is visible; that visibility then decides
            // whether the row reacts to taps or to toggles.
            if (holder.binding.endSwitch.visibility == View.VISIBLE) {
                holder.itemView.run {
                    // Toggle row click listener shouldn't do anything
                    setOnClickListener(null)
                    isClickable = false
                }
                holder.binding.endContent.run {
                    // Don't listen to clicks on the end content since the switch will handle this.
                    setOnClickListener(null)
                    isClickable = false
                }
                holder.binding.endSwitch.run {
                    setOnCheckedChangeListener { _, isChecked ->
                        onCheck(holder.adapterPosition, isChecked)
                    }
                }
            } else {
                // adapterPosition is read at click time rather than captured at bind time, so the
                // click reports the row's position after any moves.
                holder.itemView.run {
                    isClickable = true
                    setOnClickListener { onRowClick(holder.adapterPosition) }
                }
                holder.binding.endContent.run {
                    isClickable = true
                    setOnClickListener { onEndClick(holder.adapterPosition) }
                }
                // Clear any listener we added for the toggle
                holder.binding.endSwitch.setOnCheckedChangeListener(null)
            }
        }

        init {
            // Required by the getItemId override; RecyclerView uses these ids to track rows across
            // changes.
            setHasStableIds(true)
        }

        /**
         * Both checks use full data-class equality, so any change in a field, including the id or
         * the onClick reference, counts as a different item.
         */
        private class ItemDiffCallback : DiffUtil.ItemCallback<Item>() {
            override fun areContentsTheSame(o: Item, n: Item): Boolean = (o == n)
            override fun areItemsTheSame(o: Item, n: Item): Boolean = (o == n)
        }

        /**
         * Condensed mode only resizes views here; binding data is left to ListItemBinder.
         */
        inner class ItemViewHolder(
            val binding: ListItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            constructor(condensed: Boolean, parent: ViewGroup) : this(
                ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ) {
                // Dimensions are converted to pixels and applied as raw PX text size, so the
                // system font-scale setting does not scale them again.
                if (condensed) {
                    binding.root.run {
                        layoutParams = layoutParams.apply {
                            height =
                                parent.context.resources.getDimensionPixelOffset(R.dimen.list_item_height_condensed)
                        }
                    }
                    val textSize =
                        parent.context.resources.getDimensionPixelSize(R.dimen.list_item_text_size_condensed)
                            .toFloat()
                    listOf(
                        binding.labelItem,
                        binding.titleText
                    ).forEach {
                        it.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            textSize
                        )
                    }
                    // All four views get the same square size taken from the condensed icon
                    // dimension.
                    listOf(
                        binding.progressIndicator,
                        binding.labelContainer,
                        binding.secondaryIcon,
                        binding.subtitleAbove
                    ).forEach {
                        it.layoutParams = it.layoutParams.apply {
                            width = parent.context.resources.getDimensionPixelOffset(
                                R.dimen.list_item_icon_size_condensed
                            )
                            height = parent.context.resources.getDimensionPixelOffset(
                                R.dimen.list_item_icon_size_condensed
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The single abstract method allows lambdas; a lambda handles both row and end taps, because
     * onItemRowClick forwards to onItemClick unless it is overridden.
     */
    fun interface ItemClickListener {
        fun onItemClick(item: Item, position: Int)
        fun onItemRowClick(item: Item, position: Int) {
            onItemClick(item, position)
        }
    }

    /**
     * Each construction without an explicit id gets a fresh random UUID, so two otherwise
     * identical items are still unequal.
     */
    data class Item(
        val id: String = UUID.randomUUID().toString(),
        val backgroundColorOverride: ThemeColor? = null,
        val textInfo: TextInfo,
        val labelEndContent: ItemEndIndicator = ItemEndIndicator.None,
        val endInfo: Accessory = Accessory.None,
        val onClick: (() -> Unit)? = null,
    ) {
        /**
         * A convenience form that wraps plain text, subtitle and placement into a TextInfo with
         * its default colours.
         */
        constructor(
            id: String = UUID.randomUUID().toString(),
            text: String = "",
            subtitle: String = "",
            subtitleLocation: Placement = Placement.ABOVE,
            backgroundColorOverride: ThemeColor? = null,
            labelEndContent: ItemEndIndicator = ItemEndIndicator.None,
            endInfo: Accessory = Accessory.None,
            onClick: (() -> Unit)? = null,
        ) : this(
            id,
            backgroundColorOverride,
            TextInfo(text = text, subtitle = subtitle, subtitleLocation = subtitleLocation),
            labelEndContent,
            endInfo,
            onClick,
        )
    }

    data class TextInfo(
        val text: String,
        val textColor: ThemeColor = ThemeColor.Base8,
        val subtitle: String = "",
        val subtitleColor: ThemeColor = ThemeColor.Base7,
        val subtitleLocation: Placement = Placement.ABOVE,
        val textAppearance: Int? = null,
    )

    data class IconInfo(
        val resourceID: Int,
        val iconForegroundColor: ThemeColor,
        val iconBackgroundColor: ThemeColor,
    )

    /**
     * Describes what is shown after the label: nothing, an icon, or a progress indicator.
     */
    sealed class ItemEndIndicator {
        data object None : ItemEndIndicator()
        data class Icon(
            var iconInfo: IconInfo
        ) : ItemEndIndicator()
        data object ProgressIndicator : ItemEndIndicator()
    }

    /**
     * Describes the row's trailing content; a Switch accessory makes the row use toggle handling
     * instead of click handling.
     */
    sealed class Accessory {
        data object None : Accessory()

        data class Text(
            val endText: String,
            val textColor: ThemeColor = ThemeColor.Base8
        ) : Accessory()

        data class Icons(
            val primaryIconInfo: IconInfo? = null,
            val secondaryIconInfo: IconInfo? = null,
            val tertiaryIconInfo: IconInfo? = null
        ) : Accessory()

        /**
         * isChecked is a var, so a switch state can be changed in place without building a new
         * Accessory.
         */
        data class Switch(
            var isChecked: Boolean
        ) : Accessory()
    }

    enum class Placement {
        ABOVE, BELOW
    }
}
