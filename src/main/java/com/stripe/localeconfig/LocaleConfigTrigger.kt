/*
 * Names the step that caused a locale config change, for logging.
 */
package com.stripe.localeconfig

enum class LocaleConfigTrigger {
    INITIALIZE_TERMINAL,
    ACTIVATE_TTPA_READER,
    ACTIVATE_SMART_READER,
}
