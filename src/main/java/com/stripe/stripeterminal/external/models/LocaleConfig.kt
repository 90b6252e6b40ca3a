package com.stripe.stripeterminal.external.models

/**
 * Locale configuration.
 */
sealed class LocaleConfig {

  /**
   * Uses the card's language preference, if available.
   */
  data object CardLanguagePreferenceIfAvailable : LocaleConfig()

  /**
   * Hardcoded BCP 47 language tag (e.g. "en-US", "es", "fr-FR").
   */
  @ConsistentCopyVisibility
  data class HardcodedLocale private constructor(val locale: String) : LocaleConfig() {
    /**
     * The locale may be replaced freely before build; only the final value is checked.
     */
    class Builder(private var locale: String) {
      fun setLocale(locale: String) = apply { this.locale = locale }

      @Throws(TerminalException::class)
      fun build(): HardcodedLocale {
        // The regex is anchored at both ends, so "en-US-x" or "EN" fails; "zh-Hant-TW" and
        // "es-419" pass.
        if (!BACKEND_LOCALE_REGEX.matches(locale)) {
          // Validation happens only here, and the constructor is private, so every HardcodedLocale
          // holds a matching tag.
          throw TerminalException(
            errorCode = TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
            errorMessage = "Invalid BCP 47 language tag: $locale"
          )
        }
        return HardcodedLocale(locale)
      }
    }

    private companion object {
      // Language subtag, optional Hans/Hant script subtag and optional region subtag.
      val BACKEND_LOCALE_REGEX = Regex("\\A[a-z]{2,3}(-(Hans|Hant))?(-([a-zA-Z]{2}|[0-9]{3}))?\\z")
    }
  }
}
