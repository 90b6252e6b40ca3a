/*
 * Gates discovery and connection on Android location services being enabled. The two
 * configuration-specific entry points consult an extension property on the configuration, then run
 * the shared check. That check first skips the listed Verifone models. Otherwise it requires the
 * GPS or network provider to be enabled.
 */
package com.stripe.stripeterminal

import android.location.LocationManager
import com.stripe.core.device.BuildValues
import com.stripe.core.device.HardwareManufacturer
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.requiresLocationServicesValidation
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator

/**
 * Validates that location services are enabled, in certain situations. Throws
 * [TerminalException] with [TerminalErrorCode.LOCATION_SERVICES_DISABLED] if the check
 * fails.
 *
 * Device models listed in [BYPASS_DEVICE_MODELS] skip the check.
 */
internal class SdkLocationServicesValidator(
    private val locationManager: LocationManager?,
    private val buildValues: BuildValues
) : LocationServicesValidator {
    @Throws(TerminalException::class)
    override fun validateLocationServicesForDiscoveryConfiguration(discoveryConfiguration: DiscoveryConfiguration) {
        // A configuration whose requiresLocationServicesValidation is false returns without any
        // check.
        if (discoveryConfiguration.requiresLocationServicesValidation) {
            validateLocationServices()
        }
    }

    @Throws(TerminalException::class)
    override fun validateLocationServicesForConnectionConfiguration(connectionConfiguration: ConnectionConfiguration) {
        if (connectionConfiguration.requiresLocationServicesValidation) {
            validateLocationServices()
        }
    }

    @Throws(TerminalException::class)
    override fun validateLocationServices() {
        if (shouldBypassValidation()) {
            return
        }

        // A null LocationManager yields false and leads to the exception. Any one enabled approved
        // provider is enough to pass.
        val hasLocationProvider = locationManager?.let { manager ->
            APPROVED_PROVIDERS.any { provider ->
                manager.isProviderEnabled(provider)
            }
        } ?: false

        if (!hasLocationProvider) {
            throw TerminalException(
                TerminalErrorCode.LOCATION_SERVICES_DISABLED,
                "Location services must be enabled to use Terminal"
            )
        }
    }

    private fun shouldBypassValidation(): Boolean {
        // A manufacturer absent from the map gets an empty set, so no bypass applies. The model is
        // uppercased before lookup, so a Verifone device reporting "m450" matches "M450".
        val modelsToBypass = BYPASS_DEVICE_MODELS[buildValues.manufacturer] ?: emptySet()
        val model = buildValues.model.uppercase()
        return modelsToBypass.contains(model)
    }

    private companion object {
        /**
         * Only these two providers count, so other providers such as passive do not satisfy the
         * check.
         */
        private val APPROVED_PROVIDERS = setOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER
        )

        /**
         * Keying by manufacturer means a model name bypasses only for that maker. Entries must be
         * uppercase to match the uppercased model.
         */
        private val BYPASS_DEVICE_MODELS = mapOf(
            HardwareManufacturer.Verifone to setOf("M425", "M450", "P630")
        )
    }
}
