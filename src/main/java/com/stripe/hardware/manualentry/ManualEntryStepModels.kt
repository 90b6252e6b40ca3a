package com.stripe.hardware.manualentry

import com.stripe.currency.Amount
import com.stripe.hardware.paymentcollection.TransactionType

/** The card number step; [panLength] digits keyed so far. */
data class PanEntryModel(
    val amount: Amount,
    val panLength: Int,
    val showError: Boolean,
    val transactionType: TransactionType,
    val totalSteps: Int,
) : ManualEntryModel()

/** The expiry date step, with the digits keyed so far. */
data class ExpiryDateModel(
    val amount: Amount,
    val expiryDate: String,
    val showError: Boolean,
    val transactionType: TransactionType,
    val totalSteps: Int,
) : ManualEntryModel() {
    override fun toString(): String =
        "ExpiryDateModel(amount=$amount, expiryDate=██, showError=$showError, " +
            "transactionType=$transactionType, totalSteps=$totalSteps)"
}

/** The CVV step; only the number of digits keyed so far is shown. */
data class CvvModel(
    val amount: Amount,
    val cvvLength: Int,
    val showError: Boolean,
    val transactionType: TransactionType,
    val totalSteps: Int,
) : ManualEntryModel()

/** The last step: the entered details, masked, for the customer to confirm. */
data class ConfirmDetailsModel(
    val amount: Amount,
    val maskedPan: String,
    val cvvLength: Int,
    val expiryDate: String,
    val zipCode: String?,
    val transactionType: TransactionType,
    val totalSteps: Int,
) : ManualEntryModel()

/** Manual entry failed on the reader and can't go on. */
object ManualEntryFailureModel : ManualEntryModel()
