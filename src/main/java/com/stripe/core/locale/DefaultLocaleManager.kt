package com.stripe.core.locale

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import java.util.Locale

class DefaultLocaleManager(
    private val supportedLocalesProvider: SupportedLocalesProvider,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : LocaleManager {

    /**
     * Provider is queried once, on first use, and the list is reused afterwards.
     */
    @get:JvmName("supportedLocalesOnce")
    private val supportedLocales by lazy {
        supportedLocalesProvider.get()
    }

    override fun getSupportedLocales(): List<Locale> = supportedLocales

    override fun isLocaleUpdateNeeded(
        currentLocale: Locale,
        newLocale: Locale
    ): Boolean {
        // Only the language matters; a country change alone, e.g. en-US to en-GB, needs no update.
        return newLocale.language != currentLocale.language
    }

    /**
     * Overrides win before any lookup, so "no" returns Bokmål even if another "no" locale is
     * supported.
     */
    override fun getPreferredLocale(languageCode: String, countryCode: String): Locale? {
        // One-off overrides, such as "no" (generic Norwegian) mapped to Norwegian Bokmål.
        ISOLocaleOverrides.forEach { (isoCode, locale) ->
            if (isoCode == languageCode) {
                return locale
            }
        }

        // 1. Check for a direct match on language + country
        if (countryCode.isNotBlank()) {
            // Country is compared case-insensitively, so "us" matches a locale with country "US".
            getSupportedLocales().firstOrNull {
                it.language == languageCode && it.country.equals(countryCode, ignoreCase = true)
            }?.let { return it }
        }

        // 2. Check for a match using the language code directly
        val languageCodeLocale = Locale.forLanguageTag(languageCode)
        val languageMatches = getSupportedLocales()
            .filter { it.language == languageCode }
        // Prefers the bare-language locale, e.g. "fr" over "fr-CA", when it is itself supported.
        if (languageCodeLocale in languageMatches) {
            return languageCodeLocale
        }

        // 3. Lastly, fall back to the first supported locale with the same language
        return languageMatches.firstOrNull().also {
            if (it == null) {
                logger.d("$ISO_CODE_ERROR_PREFIX $languageCode")
            }
        }
    }

    /**
     * Keeps the order of languageCodes, so the caller's first supported preference wins; an empty
     * list yields null.
     */
    override fun getFirstSupportedISO6391Code(languageCodes: List<String>): String? {
        // Extracts the ISO language codes from the list of supported locales.
        val languageCodesToUse = getSupportedLocales().map { it.language }

        // Include the ISO codes from the overrides as well.
        val allValidISOCodes =
            (languageCodesToUse + ISOLocaleOverrides.keys).toSet()

        // Partition the ISO-639-1 codes into supported and unsupported categories.
        val (supportedISO639Codes, unsupportedISO639Codes) = languageCodes.partition { it in allValidISOCodes }

        // Log a debug message for each unsupported ISO 639-1 code.
        unsupportedISO639Codes.forEach { code ->
            logger.d("$ISO_CODE_ERROR_PREFIX $code")
        }

        // Return the first supported ISO-639-1 code, or null if none are supported.
        return supportedISO639Codes.firstOrNull()
    }

    companion object {

        const val ISO_CODE_ERROR_PREFIX =
            "No matching locale for ISO639-1 code:"

        /**
         * Keys also count as valid codes in getFirstSupportedISO6391Code.
         */
        val ISOLocaleOverrides = mapOf(
            "no" to SupportedLocales.NORWEGIAN_BOKMAL,
        )
    }
}
