package com.stripe.localeconfig

/**
 * Factory for creating the [LocaleConfigRepository]
 */
interface LocaleConfigRepositoryFactory {
    /**
     * A [LocaleConfigRepository] instance
     *
     * @param logger The logger to log events regarding changes to [LocaleConfig]
     */
    fun create(logger: LocaleConfigLogger): LocaleConfigRepository
}
