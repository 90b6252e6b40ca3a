package com.sdk.ui

/**
 * The model of a single list row ([ListItemView]): its texts, the indicator after the label and the
 * accessory at its end.
 */
object ItemListView {
    data class EndItem(
        val textInfo: TextInfo,
        val indicator: ItemEndIndicator = ItemEndIndicator.None,
        val endInfo: Accessory = Accessory.NoAccessory,
        val backgroundColor: ThemeColor? = null,
    )

    data class TextInfo(
        val text: String,
        val textColor: ThemeColor = ThemeColor.Base8,
        val subtitle: String = "",
        val subtitleColor: ThemeColor = ThemeColor.Base7,
        val subtitleLocation: SubtitleLocation = SubtitleLocation.ABOVE,
        val textAppearance: Int? = null,
    )

    /** An icon drawn with [primaryTint] over a [secondaryTint] background. */
    data class IconInfo(val resourceId: Int, val primaryTint: ThemeColor, val secondaryTint: ThemeColor)

    sealed class ItemEndIndicator {
        data object None : ItemEndIndicator()
        data class Icon(val icon: IconInfo) : ItemEndIndicator()
        data object Progress : ItemEndIndicator()
    }

    sealed class Accessory {
        data object NoAccessory : Accessory()
        data class TextAccessory(val text: String, val textColor: ThemeColor = ThemeColor.Base8) : Accessory()
        /** Icons at the end; with no [primaryIcon] the row shows its arrow. */
        data class IconAccessory(
            val primaryIcon: IconInfo? = null,
            val secondaryIcon: IconInfo? = null,
            val tertiaryIcon: IconInfo? = null,
        ) : Accessory()
        data class SwitchAccessory(val checked: Boolean) : Accessory()
    }

    enum class SubtitleLocation { ABOVE, BELOW }
}
