package com.stripe.stripeterminal.internal.common.validators

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Checks that the application holds the Android permissions an operation needs; each check throws
 * a [TerminalException] when one is missing.
 */
internal interface PermissionsValidator {
    @Throws(TerminalException::class)
    fun validateForDiscoveryConfiguration(configuration: DiscoveryConfiguration)

    @Throws(TerminalException::class)
    fun validateLocationBeforeOperation()
}
