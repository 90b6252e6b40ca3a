package com.stripe.stripeterminal.external.models

/**
 * A filter to apply to reader discovery.
 */
sealed interface DiscoveryFilter {
    /**
     * Discover all readers.
     */
    data object None : DiscoveryFilter

    /**
     * Discover a reader based on a specific serial number.
     */
    data class BySerial(val serialNumber: String) : DiscoveryFilter {
        /**
         * Checked at construction, so an empty serial throws IllegalArgumentException before any
         * discovery starts.
         */
        init {
            require(serialNumber.isNotEmpty()) {
                "serialNumber cannot be empty"
            }
        }
    }

    /**
     * Discover a reader based on a specific reader ID.
     */
    data class ByReaderId(val id: String) : DiscoveryFilter {
        init {
            require(id.isNotEmpty()) {
                "id cannot be empty"
            }
            // Only the prefix is checked: "tmr_" alone passes, while any other prefix throws
            // IllegalArgumentException.
            require(id.startsWith("tmr_")) {
                "id must be a valid stripe reader, starts with 'tmr_'"
            }
        }
    }
}
