/*
 * Holds the current LocaleConfig in memory, starting at LocaleConfig.DEFAULT, and derives the
 * Accept-Language value from it. Each set replaces the value, and a change is logged only when the
 * new value differs from the previous one.
 */
package com.stripe.localeconfig

import com.stripe.transaction.TransactionLocaleProvider

import kotlinx.coroutines.flow.MutableStateFlow

class DefaultLocaleConfigRepository(
    private val transactionLocaleProvider: TransactionLocaleProvider,
    private val logger: LocaleConfigLogger,
) : LocaleConfigRepository {
    private val _localeConfig = MutableStateFlow<LocaleConfig>(LocaleConfig.DEFAULT)

    override val localeConfig: LocaleConfig
        get() = _localeConfig.value

    override fun setLocaleConfig(localeConfig: LocaleConfig, trigger: LocaleConfigTrigger) {
        val prevLocaleConfig = _localeConfig.value
        _localeConfig.value = localeConfig

        // Equality comes from the data class and data object, so setting HardcodedLocale("fr-FR")
        // twice logs only the first time.
        if (prevLocaleConfig != localeConfig) {
            logger.logLocaleConfigChange(
                from = prevLocaleConfig,
                to = localeConfig,
                trigger = trigger,
                deviceLocale = transactionLocaleProvider.transactionLanguageTag,
            )
        }
    }

    override val acceptLanguage: String
        get() = when (val locale = localeConfig) {
            is LocaleConfig.HardcodedLocale -> locale.locale
            // The getter runs on every read, so this follows the current transaction locale rather
            // than a value captured when the config was set.
            LocaleConfig.CardLanguagePreferenceIfAvailable ->
                transactionLocaleProvider.transactionLanguageTag
        }
}
