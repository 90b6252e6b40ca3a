/*
 * Maps an EMV tag string to a Tlv built from the matching TransactionData field, and returns null
 * for any tag not listed here.
 */
package com.lorlatec.transaction

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.lorlatec.util.toEmvDate
import com.lorlatec.util.toEmvNumeric

// Both currency tags carry the transaction's numeric currency code
fun TransactionData.tlvFor(tag: String): Tlv? = when(tag) {
    EmvTag.AMOUNT_REFERENCE_CURRENCY.tag(),
    EmvTag.TRANSACTION_CURRENCY_CODE.tag() -> Tlv(tag, currency.numericCode.toEmvNumeric(2))
    // Both amount-other tags carry the same cashback value, and both authorised-amount tags carry
    // the same authorised amount; only the tag differs.
    EmvTag.AMOUNT_OTHER_BINARY.tag() -> Tlv(EmvTag.AMOUNT_OTHER_BINARY.tag(), emvCashbackAuthorized)
    EmvTag.AMOUNT_OTHER_NUMERIC.tag() -> Tlv(EmvTag.AMOUNT_OTHER_NUMERIC.tag(), emvCashbackAuthorized)
    EmvTag.AMOUNT_AUTHORISED_BINARY.tag() -> Tlv(EmvTag.AMOUNT_AUTHORISED_BINARY.tag(), emvAmountAuthorized)
    EmvTag.AMOUNT_AUTHORISED_NUMERIC.tag() -> Tlv(EmvTag.AMOUNT_AUTHORISED_NUMERIC.tag(), emvAmountAuthorized)
    // The transaction type uses its emvValue, and the date is converted with toEmvDate.
    EmvTag.TRANSACTION_TYPE.tag() -> Tlv(EmvTag.TRANSACTION_TYPE.tag(), type.emvValue)
    EmvTag.TRANSACTION_DATE.tag() -> Tlv(EmvTag.TRANSACTION_DATE.tag(), transactionDate.toEmvDate())
    else -> null
}
