/*
 * Defines selectable list entries with a text label; Application also carries an index.
 */
package com.s.kw

import com.sdk.ui.TextLabel

sealed interface SelectionItem {
    val label: TextLabel

    data class Application(
        override val label: TextLabel,
        val index: Int
    ): SelectionItem
}
