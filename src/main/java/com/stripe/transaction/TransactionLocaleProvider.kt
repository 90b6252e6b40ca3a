package com.stripe.transaction

/**
 * The language of the current transaction, as an IETF language tag (e.g. "en-US").
 */
interface TransactionLocaleProvider {
    val transactionLanguageTag: String
}
