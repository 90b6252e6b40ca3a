/*
 * Fills a reused list row from an item in a fixed order: the row background, then the title and
 * subtitle, then the label's end indicator, then the end accessory. Each group first hides all of
 * its views and then shows only those the item asks for, so nothing from a previous item stays
 * visible. Colours and tints are set only when the theme resolves them, and setIcon and
 * setTextColor are shared by the groups.
 */
package com.s.ku

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.databinding.ListItemBinding

/**
 * Shows an [ItemListView.Item] in a list row: its text and subtitle, the label's end content and
 * the row's end accessory, coloured from [theme] when there is one.
 */
object ListItemBinder {
    fun bind(item: ItemListView.Item, binding: ListItemBinding, theme: ComponentTheme?) {
        // With no override or no theme the value is null, and the row's background is removed
        // rather than left from an earlier item.
        val background = item.backgroundColorOverride?.let { theme?.resolveColor(it) }
        if (background != null) {
            binding.root.setBackgroundColor(background)
        } else {
            binding.root.background = null
        }
        bindText(item.textInfo, binding, theme)
        bindLabelEnd(item.labelEndContent, binding, theme)
        bindEnd(item.endInfo, binding, theme)
    }

    private fun bindText(info: ItemListView.TextInfo, binding: ListItemBinding, theme: ComponentTheme?) {
        info.textAppearance?.let { binding.titleText.setTextAppearance(it) }
        binding.titleText.text = info.text
        setTextColor(binding.titleText, info.textColor, theme)
        // Placement picks the subtitle view (ABOVE shows subtitleAbove, for example), and the
        // other view is always gone.
        val shown = if (info.subtitleLocation == ItemListView.Placement.ABOVE) binding.subtitleAbove else binding.subtitleBelow
        val hidden = if (shown === binding.subtitleAbove) binding.subtitleBelow else binding.subtitleAbove
        hidden.visibility = View.GONE
        // An empty subtitle hides both subtitle views.
        if (info.subtitle.isEmpty()) {
            shown.visibility = View.GONE
        } else {
            shown.visibility = View.VISIBLE
            shown.text = info.subtitle
            setTextColor(shown, info.subtitleColor, theme)
        }
    }

    private fun bindLabelEnd(indicator: ItemListView.ItemEndIndicator, binding: ListItemBinding, theme: ComponentTheme?) {
        // Both children start hidden, so switching between Icon and ProgressIndicator leaves only
        // one of them shown.
        binding.labelIcon.visibility = View.GONE
        binding.progressIndicator.visibility = View.GONE
        when (indicator) {
            ItemListView.ItemEndIndicator.None -> binding.labelContainer.visibility = View.GONE
            is ItemListView.ItemEndIndicator.Icon -> {
                binding.labelContainer.visibility = View.VISIBLE
                setIcon(binding.labelIcon, indicator.iconInfo, theme)
            }
            ItemListView.ItemEndIndicator.ProgressIndicator -> {
                binding.labelContainer.visibility = View.VISIBLE
                binding.progressIndicator.visibility = View.VISIBLE
            }
        }
    }

    private fun bindEnd(accessory: ItemListView.Accessory, binding: ListItemBinding, theme: ComponentTheme?) {
        // All three accessories start hidden, and None leaves them that way.
        binding.itemIcons.visibility = View.GONE
        binding.labelItem.visibility = View.GONE
        binding.endSwitch.visibility = View.GONE
        when (accessory) {
            ItemListView.Accessory.None -> Unit
            is ItemListView.Accessory.Text -> {
                binding.labelItem.visibility = View.VISIBLE
                binding.labelItem.text = accessory.endText
                setTextColor(binding.labelItem, accessory.textColor, theme)
            }
            is ItemListView.Accessory.Icons -> {
                binding.itemIcons.visibility = View.VISIBLE
                // A null icon info hides just that icon, so an accessory with only a primary icon
                // shows one icon in a visible group.
                setIcon(binding.primaryIcon, accessory.primaryIconInfo, theme)
                setIcon(binding.secondaryIcon, accessory.secondaryIconInfo, theme)
                setIcon(binding.tertiaryIcon, accessory.tertiaryIconInfo, theme)
            }
            is ItemListView.Accessory.Switch -> {
                binding.endSwitch.visibility = View.VISIBLE
                binding.endSwitch.isChecked = accessory.isChecked
            }
        }
    }

    private fun setTextColor(view: TextView, color: ThemeColor, theme: ComponentTheme?) {
        // Without a theme or a resolved colour, the view keeps its current text colour.
        theme?.resolveColor(color)?.let(view::setTextColor)
    }

    private fun setIcon(view: ImageView, info: ItemListView.IconInfo?, theme: ComponentTheme?) {
        if (info == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.setImageResource(info.resourceID)
        // The tint and the background are each applied only when the theme resolves that colour.
        theme?.resolveColor(info.iconForegroundColor)?.let { view.imageTintList = ColorStateList.valueOf(it) }
        theme?.resolveColor(info.iconBackgroundColor)?.let(view::setBackgroundColor)
    }
}
