package com.talrolio.mpos.sdk.transaction

import com.sdk.amount.Amount
import java.util.Currency
import java.util.Date

/**
 * What the merchant asks of one card transaction. The EMV forms of the amounts are n12 values
 * (6 BCD bytes) in the currency's minor unit.
 */
data class TransactionData @JvmOverloads constructor(
    val amountAuthorized: Amount,
    val currency: Currency,
    val type: TransactionType,
    val cashbackAmount: Amount? = null,
    val transactionDate: Date = Date()
) {
    val emvAmountAuthorized: ByteArray
        get() = amountAuthorized.toEmvNumeric(currency)

    val emvCashbackAuthorized: ByteArray
        get() = (cashbackAmount ?: Amount(0.0)).toEmvNumeric(currency)
}
