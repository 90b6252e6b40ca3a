/*
 * A section header entry in the list, whose header text also serves as the section's assets.
 */
package com.s.kt

import com.s.kq.LazyString as AssetSource

internal data class PaymentMethodSectionHeaderItem(
    val text: AssetSource,
) : PaymentMethodListItem, PaymentMethodSection {
    override val assets get() = text
}
