package com.stripe.localeconfig

/**
 * A repository storing user-configurable locale config settings on the [LocaleConfig]
 */
interface LocaleConfigRepository : AcceptLanguageHeaderProvider {
    /**
     * The value of the currently set [LocaleConfig]
     */
    val localeConfig: LocaleConfig

    /**
     * Set the current [LocaleConfig] value
     *
     * @param localeConfig [LocaleConfig] value to set
     * @param trigger What is initiating this set call
     */
    fun setLocaleConfig(localeConfig: LocaleConfig, trigger: LocaleConfigTrigger)
}
