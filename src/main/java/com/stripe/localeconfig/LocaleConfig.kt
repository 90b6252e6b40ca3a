/*
 * Two localization modes: a fixed language tag, or the card-language-preference mode; the default
 * is a hardcoded "en-US".
 */
package com.stripe.localeconfig

/**
 * Configuration for localization of Terminal sessions
 */
sealed class LocaleConfig {
    data class HardcodedLocale(val locale: String) : LocaleConfig()
    data object CardLanguagePreferenceIfAvailable : LocaleConfig()

    companion object {
        val DEFAULT: LocaleConfig = HardcodedLocale("en-US")
    }
}
