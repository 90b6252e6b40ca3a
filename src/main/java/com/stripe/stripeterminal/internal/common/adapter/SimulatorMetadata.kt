package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryFilter
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import kotlin.time.Duration

/**
 * Either a reader cannot be simulated at all (NotSupported) or it carries the full discovery setup
 * (Supported); callers match on these two cases.
 */
sealed interface SimulatorMetadata {
    /**
     * Singleton with no data, compared by identity.
     */
    data object NotSupported : SimulatorMetadata

    /**
     * Metadata about the device's simulator support.
     *
     * @property discoveryTimeout The duration to keep discovering until we time out
     * @property simulatedDeviceTypes The device types this reader supports. Must not be empty.
     * @property timeoutErrorDetails The error to emit if reader discovery times out.
     * @property discoveryByScanning Whether the reader is discovered by scanning.
     * @property discoveryFilter The discovery filter to apply; defaults to [DiscoveryFilter.None].
     */
    data class Supported(
        val discoveryTimeout: Duration,
        val simulatedDeviceTypes: List<DeviceType>,
        val discoveryByScanning: Boolean,
        val timeoutErrorDetails: Pair<TerminalErrorCode, String>,
        val discoveryFilter: DiscoveryFilter = DiscoveryFilter.None
    ) : SimulatorMetadata {
        init {
            // Construction fails fast with IllegalArgumentException on an empty list, so any
            // Supported instance always offers at least one simulated device type.
            require(simulatedDeviceTypes.isNotEmpty()) {
                "simulatedDeviceTypes must not be empty for a supported configuration."
            }
        }
    }
}
