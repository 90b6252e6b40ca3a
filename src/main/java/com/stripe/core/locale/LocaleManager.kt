package com.stripe.core.locale

import java.util.Locale

/**
 * The locales the reader's screens can be shown in, and how a customer's language is matched to
 * one of them.
 */
interface LocaleManager {
    fun getSupportedLocales(): List<Locale>

    /** Whether moving from [currentLocale] to [newLocale] changes what is shown. */
    fun isLocaleUpdateNeeded(currentLocale: Locale, newLocale: Locale): Boolean

    /** The supported locale for this language (and country, where it matters), or null. */
    fun getPreferredLocale(languageCode: String, countryCode: String): Locale?

    /** The first of [languageCodes] (ISO 639-1) that a supported locale speaks, or null. */
    fun getFirstSupportedISO6391Code(languageCodes: List<String>): String?
}
