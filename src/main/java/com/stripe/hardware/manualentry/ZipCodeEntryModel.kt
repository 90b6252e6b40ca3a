package com.stripe.hardware.manualentry

import com.stripe.currency.Amount
import com.stripe.hardware.paymentcollection.TransactionType

/**
 * Model for the zip code manual entry step
 */
internal data class ZipCodeEntryModel(
    val amount: Amount,
    val transactionType: TransactionType,
    val progressBarSegmentTotal: Int
) : ManualEntryModel()
