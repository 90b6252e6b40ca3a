package com.lorlatec.transaction

import com.talrolio.mpos.sdk.core.emv.tlv.Billing
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.lorlatec.util.toEmvDate
import com.lorlatec.util.toEmvNumeric

// Both currency tags carry the transaction's numeric currency code
fun TransactionData.tlvFor(tag: String): Tlv? = when(tag) {
    // The reference currency shares the transaction's numeric currency code, padded to two bytes.
    Billing.AMOUNT_REFERENCE_CURRENCY.As(),
    Billing.TRANSACTION_CURRENCY_CODE.As() -> Tlv(tag, currency.numericCode.toEmvNumeric(2))
    // Binary and numeric amount-other tags both carry the same cashback value, so they never
    // disagree.
    Billing.AMOUNT_OTHER_BINARY.As() -> Tlv(Billing.AMOUNT_OTHER_BINARY.As(), emvCashbackAuthorized)
    Billing.AMOUNT_OTHER_NUMERIC.As() -> Tlv(Billing.AMOUNT_OTHER_NUMERIC.As(), emvCashbackAuthorized)
    Billing.AMOUNT_AUTHORISED_BINARY.As() -> Tlv(Billing.AMOUNT_AUTHORISED_BINARY.As(), emvAmountAuthorized)
    Billing.AMOUNT_AUTHORISED_NUMERIC.As() -> Tlv(Billing.AMOUNT_AUTHORISED_NUMERIC.As(), emvAmountAuthorized)
    // Any tag not listed here yields null, so callers must handle a missing value.
    Billing.TRANSACTION_TYPE.As() -> Tlv(Billing.TRANSACTION_TYPE.As(), type.emvValue)
    Billing.TRANSACTION_DATE.As() -> Tlv(Billing.TRANSACTION_DATE.As(), transactionDate.toEmvDate())
    else -> null
}
