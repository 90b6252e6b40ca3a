package com.stripe.terminal.appinfo

/**
 * Gives the [ApplicationInformation] of this process.
 */
interface ApplicationInformationProvider {
    fun get(): ApplicationInformation
}
