/*
 * Fulfils the PermissionsValidator contract but performs no checks, so discovery and location
 * validation calls return without throwing.
 */
package com.stripe.stripeterminal.internal.common.validators

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

internal data object NoOpPermissionsValidator : PermissionsValidator {

    override fun validateForDiscoveryConfiguration(configuration: DiscoveryConfiguration) {
        // no-op
    }

    override fun validateLocationBeforeOperation() {
        // no-op
    }
}
