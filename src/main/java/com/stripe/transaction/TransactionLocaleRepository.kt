package com.stripe.transaction

import java.util.Locale
import kotlinx.coroutines.flow.Flow

/**
 * The locale of the current transaction, which the customer may change from the device's.
 */
interface TransactionLocaleRepository : TransactionLocaleProvider {
    val currentTransactionLocaleFlow: Flow<Locale>

    val currentTransactionLocale: Locale

    fun setTransactionLocale(locale: Locale)

    fun resetToDeviceLocale()

    override val transactionLanguageTag: String
        get() = currentTransactionLocale.toLanguageTag()
}
