package com.s.kt

import com.s.kq.LazyString

/** A section of the payment method list, shown under its header text. */
internal interface PaymentMethodSection {
    val assets: LazyString
}
