package com.stripe.stripeterminal.dagger

import android.content.Context
import com.stripe.transaction.TransactionLocaleRepository
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * SDK implementation of TransactionLocaleRepository that manages transaction locale state.
 * This provides the SDK-specific logic for tracking and managing the current transaction locale.
 */
class SdkTransactionLocaleRepository(
    private val context: Context
) : TransactionLocaleRepository {

    /**
     * Seeded with the first configured application locale at construction, so the flow always has
     * a value before any setTransactionLocale call.
     */
    private val _currentTransactionLocaleFlow = MutableStateFlow(getCurrentApplicationLocale())

    /**
     * Exposed read-only; only setTransactionLocale and resetToDeviceLocale change it.
     */
    override val currentTransactionLocaleFlow: Flow<Locale> = _currentTransactionLocaleFlow.asStateFlow()

    override val currentTransactionLocale: Locale
        get() = _currentTransactionLocaleFlow.value

    /**
     * StateFlow drops an equal value, so setting the current locale again emits nothing to
     * collectors.
     */
    override fun setTransactionLocale(locale: Locale) {
        _currentTransactionLocaleFlow.value = locale
    }

    override fun resetToDeviceLocale() {
        // Re-reads the configuration instead of a value cached at construction, picking up any
        // locale change made since.
        _currentTransactionLocaleFlow.value = getCurrentApplicationLocale()
    }

    /**
     * Gets the current application locale from the context.
     */
    private fun getCurrentApplicationLocale(): Locale {
        // Index 0 is the highest-priority locale of the list.
        return context.resources.configuration.locales.get(0)
    }
}
