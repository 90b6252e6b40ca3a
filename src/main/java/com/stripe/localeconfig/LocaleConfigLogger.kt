package com.stripe.localeconfig

/**
 * Interface for logging [LocaleConfig] related observability events
 */
interface LocaleConfigLogger {
    /**
     * Emit an event for the [LocaleConfig] being changed
     *
     * @param from The previous LocaleConfig
     * @param to The new LocaleConfig
     * @param trigger What caused the change in locale config
     * @param deviceLocale The device locale at the time of change
     */
    fun logLocaleConfigChange(
        from: LocaleConfig,
        to: LocaleConfig,
        trigger: LocaleConfigTrigger,
        deviceLocale: String,
    )
}
