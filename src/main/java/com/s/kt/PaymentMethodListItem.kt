package com.s.kt

/** A row of the payment method list: a payment method or the header of a section. */
internal sealed interface PaymentMethodListItem
