package com.stripe.transaction

import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * What the reader shows for a non-card payment method: its [type], the [data] to show (e.g. a QR
 * code image) and whether the transaction can be restarted from there.
 */
class NonCardPaymentMethodData(
    val type: PaymentMethodType,
    val data: ByteArray,
    val transactionIsRestartable: Boolean,
)
