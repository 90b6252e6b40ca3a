/*
 * Turns a locale config change into a structured observability event. logLocaleConfigChange wraps
 * both configs, the trigger name and the device locale in a LocaleConfigChangeEvent inside
 * EventData, then hands it to the injected StructuredEventLogger under a fixed logger name.
 */
package com.stripe.localeconfig

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfigChangeEvent

class DefaultLocaleConfigLogger(
    private val structuredEventLogger: StructuredEventLogger,
) : LocaleConfigLogger {
    override fun logLocaleConfigChange(
        from: LocaleConfig,
        to: LocaleConfig,
        trigger: LocaleConfigTrigger,
        deviceLocale: String,
    ) {
        // The trigger is recorded by its enum constant name, so renaming a LocaleConfigTrigger
        // constant changes the logged value.
        structuredEventLogger.log(
            EventData(
                locale_config_change_event = LocaleConfigChangeEvent(
                    from = from.toProto(),
                    to = to.toProto(),
                    trigger = trigger.name,
                    device_locale = deviceLocale,
                ),
            ),
            LOGGER_NAME,
        )
    }

    companion object {
        private const val LOGGER_NAME = "LocaleConfigLogger"
    }
}

/**
 * This when is exhaustive over the sealed class, so a new LocaleConfig subtype fails to compile
 * here until it gets a proto mapping.
 */
private fun LocaleConfig.toProto() = when (this) {
    is LocaleConfig.HardcodedLocale -> com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig(
        hardcoded_locale = com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig.HardcodedLocale(
            locale = locale,
        ),
    )

    // This variant carries no data, so its proto message is built empty.
    LocaleConfig.CardLanguagePreferenceIfAvailable -> com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig(
        card_language_preference = com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig.CardLanguagePreferenceIfAvailable(),
    )
}
