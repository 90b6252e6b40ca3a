/*
 * Groups text labels for selection screens: a fixed header, plus labels that put a selection
 * string or card amount into string resources.
 */
package com.s.kw

import com.sdk.ui.TextLabel
import com.stripe.cots.R

class SelectionOptions {
    data object Header : TextLabel(R.string.message_choose_an_option)
    data class SelectionOption(
        val selection: String
    ) : TextLabel(R.string.selection_option, selection)
    data class CardAmount(
        val amount: String
    ) : TextLabel(R.string.card_amount ,amount)
}
