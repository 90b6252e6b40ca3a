/*
 * Either no PIN entry options, or an existing transaction's reader interface and nullable data
 * key.
 */
package com.stripe.hardware.paymentcollection

import com.stripe.hardware.ReaderInterface

sealed interface PinEntryOptions {
  data object None : PinEntryOptions
  data class ExistingTransaction(
    val presentmentMethod: ReaderInterface,
    val transactionDataKey: Long?,
  ) : PinEntryOptions
}
