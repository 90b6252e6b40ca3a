package com.stripe.core.locale

import java.util.Locale

/**
 * Provides the locales the application supports.
 */
interface SupportedLocalesProvider {

    /**
     * @return the list of locales supported by the integrated application.
     */
    fun get(): List<Locale>
}
