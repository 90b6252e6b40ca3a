package com.stripe.paymentcollection.manualentry

import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.hardware.emv.EmvTransactionType
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.paymentcollection.PaymentCollectionResult

/**
 * What one manual card entry knows so far. The empty value (all defaults) is what the machine
 * holds between entries; [resultListener] hears the [collectionResult] when the entry finishes.
 */
data class ManualEntryData(
  val amount: Amount = Amount(0, CurrencyCode.USD),
  val transactionType: TransactionType = TransactionType.CHARGE,
  val emvTransactionType: EmvTransactionType = EmvTransactionType.TRADITIONAL,
  val skipCvv: SkipCvv = SkipCvv(asBoolean = false),
  val encryptedData: ManualEntryResultModel? = null,
  val expiryDateUnmaskedDigits: String = "",
  val cvvAsteriskCount: Int = 0,
  val zipCode: String? = null,
  val showError: Boolean = false,
  val collectionResult: PaymentCollectionResult? = null,
  val resultListener: (PaymentCollectionResult) -> Unit = {},
)

/** Whether manual entry leaves out the CVV step. */
data class SkipCvv(val asBoolean: Boolean)

/** The card details the reader returned for a manual entry: the masked number and expiry date. */
data class ManualEntryResultModel(
  val maskedPan: String,
  val expiryDate: String?,
)
