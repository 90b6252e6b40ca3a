package com.stripe.hardware.status

/**
 * The phase where the error occurred for the [ExternalUsbChannelError].
 */
enum class ExternalUsbChannelErrorPhase {
    /**
     * Stage of the channel at which a DataError or TimeoutError arose.
     */
    Read,
    Write,
    Connect,
    Disconnect
}
