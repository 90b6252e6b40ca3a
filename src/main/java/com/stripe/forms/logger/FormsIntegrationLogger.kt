/*
 * Interface for timing an end-to-end flow and reporting its result string.
 */
package com.stripe.forms.logger

interface FormsIntegrationLogger {

    fun startEndToEndTimer()

    fun finishEndToEndTimer(result: String)
}
