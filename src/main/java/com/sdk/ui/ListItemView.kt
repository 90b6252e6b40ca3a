/*
 * Shows one themed list row that stays hidden until an item is assigned, then renders that item's
 * texts, end indicator and accessory into an inflated layout binding. The item setter and
 * applyTheme both hand off to the companion ItemBinder.bind, so the row is redrawn whenever either
 * the item or the theme changes. The last theme is kept so that a later item assignment can still
 * use its colors. Click and toggle listeners read the current item when they fire, so they don't
 * need to be set again when the item changes.
 */
package com.sdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import com.s.kv.TerminalListItemBinding
import com.sdk.ui.ItemListView.Accessory
import com.sdk.ui.ItemListView.IconInfo
import com.sdk.ui.ItemListView.ItemEndIndicator
import com.sdk.ui.ItemListView.SubtitleLocation
import com.stripe.cots.R

internal class ListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseThemedView(context, attrs) {

    /**
     * Assigning an equal item does nothing. Assigning null only hides the row and leaves the bound
     * views as they were. Before the first applyTheme, bind runs with a null theme, so every
     * theme-derived color is skipped.
     */
    var item: ItemListView.EndItem? = null
        set(value) {
            if (field == value) return
            field = value
            visibility = if (value != null) View.VISIBLE else View.GONE
            value?.let { ItemBinder.bind(it, binding, theme) }
        }

    /**
     * Stays null until applyTheme runs; it is read by the item setter so new items are bound with
     * the latest theme.
     */
    private var theme: Theme? = null

    /**
     * Optional theme color from the StripeListItem attributes. When it is absent, applyTheme
     * leaves the row background untouched.
     */
    private val backgroundColor =
        styleReader.getThemeColor(
            R.styleable.StripeListItem,
            R.styleable.StripeListItem_backgroundThemeColor,
        )

    /**
     * Attaches to this view, so the layout's root becomes its child when the view is constructed.
     */
    private val binding = TerminalListItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Hidden at start; only a non-null item makes the row visible.
        visibility = View.GONE
    }

    override fun applyTheme(theme: Theme) {
        this.theme = theme
        backgroundColor?.let { theme.color(it) }?.let { setBackgroundColor(it) }
        // Rebinds the current item so its texts and icons pick up the new theme's colors.
        item?.let { ItemBinder.bind(it, binding, theme) }
    }

    fun setItemClickListener(
        onClick: ((ItemListView.EndItem?) -> Unit)?,
        onSecondaryClick: ((ItemListView.EndItem?) -> Unit)?,
        onCheckedChange: ((ItemListView.EndItem?, Boolean) -> Unit)?,
    ) {
        // A listener being non-null makes the view clickable, but clearing it does not undo that.
        // The next line therefore resets isClickable, so a removed handler leaves no clickable
        // target.
        binding.root.setOnClickListener(onClick?.let { { _: View -> it(item) } })
        binding.root.isClickable = onClick != null

        // The frame is a second tap target, separate from the root. Its handler is wired and
        // cleared the same way as the root's.
        binding.frame.setOnClickListener(onSecondaryClick?.let { { _: View -> it(item) } })
        binding.frame.isClickable = onSecondaryClick != null

        // Passes the item current at the time of the change, together with the new checked state.
        binding.toggle.setOnCheckChangeListener(onCheckedChange?.let { CompoundButton.OnCheckedChangeListener { _, isChecked -> it(item, isChecked) } })
    }

    companion object ItemBinder {
        /**
         * Binds in a fixed order: root background, texts, then the title color Base8, the end
         * indicator, and the accessory. This order lets the TextAccessory branch override the
         * title color set just before it.
         */
        fun bind(item: ItemListView.EndItem, binding: TerminalListItemBinding, theme: Theme?) {
            // Without a resolvable item color, the themed state-list background is used.
            if (theme != null && (item.backgroundColor == null || theme.color(item.backgroundColor) == null)) {
                // In the highlighted state the row shows Base3. In the empty state it uses Base1
                // at alpha 0, so it is transparent at rest.
                theme.stateListDrawable(
                    colors = mapOf(
                        ViewState.Highlighted.key to ThemeColor.Base3,
                        ViewState.Empty.key to ThemeColor.Base1,
                    ),
                    alphas = mapOf(ViewState.Empty.key to 0f),
                )?.let { binding.root.background = it }
            }
            bindText(binding, item.textInfo, theme)

            theme?.color(ThemeColor.Base8)?.let { binding.titleText.setTextColor(it) }
            // The progress spinner shows only for Progress. The end icon view is hidden for both
            // None and Progress, because bindIcon(null) sets it to GONE.
            when (val indicator = item.indicator) {
                is ItemEndIndicator.Icon -> {
                    binding.endIndicator.bindIcon(indicator.icon, theme)
                    binding.progressIndicator.visibility = View.GONE
                }
                is ItemEndIndicator.None -> {
                    binding.endIndicator.bindIcon(null, theme)
                    binding.progressIndicator.visibility = View.GONE
                }
                is ItemEndIndicator.Progress -> {
                    binding.endIndicator.bindIcon(null, theme)
                    binding.progressIndicator.visibility = View.VISIBLE
                }
            }

            when (val accessory = item.endInfo) {
                is Accessory.IconAccessory -> {
                    binding.accessoryContainer.visibility = View.VISIBLE
                    binding.titleText.visibility = View.GONE

                    // With no primary icon, the built-in arrow is shown, tinted Base7. With no
                    // theme the tint is null, which clears any earlier tint.
                    accessory.primaryIcon?.let { binding.arrow.bindIcon(it, theme) } ?: run {
                        val arrowTint = theme?.tint(ThemeColor.Base7)
                        ImageViewCompat.setImageTintList(binding.arrow, arrowTint)
                        binding.arrow.setImageResource(R.drawable.list_item_arrow)
                    }
                    // A null secondary or tertiary icon hides its view through bindIcon.
                    binding.secondaryIcon.bindIcon(accessory.secondaryIcon, theme)
                    binding.accessories.bindIcon(accessory.tertiaryIcon, theme)
                }
                is Accessory.TextAccessory -> {
                    binding.accessoryContainer.visibility = View.GONE
                    binding.toggle.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.text = accessory.text
                    // Replaces the Base8 title color set above, but only when the theme can
                    // resolve the accessory's color.
                    theme?.color(accessory.textColor)?.let { binding.titleText.setTextColor(it) }
                }
                is Accessory.NoAccessory -> {
                    binding.accessoryContainer.visibility = View.GONE
                    binding.titleText.visibility = View.GONE
                    binding.toggle.visibility = View.GONE
                }
                is Accessory.SwitchAccessory -> {
                    binding.accessoryContainer.visibility = View.GONE
                    binding.titleText.visibility = View.GONE
                    binding.toggle.visibility = View.VISIBLE
                    binding.toggle.isChecked = accessory.checked
                }
            }

        }

        /**
         * The primary label is hidden when its text is empty, but the text is still assigned. The
         * text appearance is applied before the theme color, so a resolved theme color wins over
         * the appearance's own color.
         */
        private fun bindText(binding: TerminalListItemBinding, textInfo: ItemListView.TextInfo, theme: Theme?) = with(binding) {
            primaryLabel.visibility = if (textInfo.text.isNotEmpty()) View.VISIBLE else View.GONE
            primaryLabel.text = textInfo.text
            textInfo.textAppearance?.let { TextViewCompat.setTextAppearance(primaryLabel, it) }
            theme?.color(textInfo.textColor)?.let { primaryLabel.setTextColor(it) }

            // Only one of the two subtitle views is used; the other is hidden. Example: with
            // ABOVE, subtitleBelow becomes GONE, and subtitleAbove gets the text, visibility and
            // color. A stale subtitle from an earlier item in the other position therefore does
            // not stay on screen.
            val subtitle = when (textInfo.subtitleLocation) {
                SubtitleLocation.ABOVE -> {
                    subtitleBelow.visibility = View.GONE
                    subtitleAbove
                }
                SubtitleLocation.BELOW -> {
                    subtitleAbove.visibility = View.GONE
                    subtitleBelow
                }
            }

            subtitle.visibility = if (textInfo.subtitle.isNotEmpty()) View.VISIBLE else View.GONE
            subtitle.text = textInfo.subtitle
            theme?.color(textInfo.subtitleColor)?.let { subtitle.setTextColor(it) }
        }

        /**
         * A null icon hides the view and returns without changing its image.
         */
        private fun ImageView.bindIcon(icon: IconInfo?, theme: Theme?) {
            visibility = if (icon != null) View.VISIBLE else View.GONE
            icon ?: return

            // Clears any tint list left from an earlier bind, such as the arrow's Base7 fallback.
            // ImageTinter then gets the two resolved tints, each null when there is no theme.
            ImageViewCompat.setImageTintList(this, null)
            setImageResource(icon.resourceId)
            ImageTinter.setTints(
                this,
                theme?.color(icon.primaryTint),
                theme?.color(icon.secondaryTint)
            )
        }
    }
}
