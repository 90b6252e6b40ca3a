package com.s.kt

import display.AssetSource

internal data class PaymentMethodSectionHeaderItem(
    val text: AssetSource,
) : PaymentMethodListItem
