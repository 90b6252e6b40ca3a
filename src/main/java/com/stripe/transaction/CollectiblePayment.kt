package com.stripe.transaction

import com.stripe.transaction.payment.Payment

/**
 * The payment the current transaction collected, to be charged on confirmation.
 */
data class CollectiblePayment(val payment: Payment)
