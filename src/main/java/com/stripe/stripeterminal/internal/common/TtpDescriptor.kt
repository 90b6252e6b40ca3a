package com.stripe.stripeterminal.internal.common

/**
 * Descriptor for a Tap to Pay device.
 */
internal data class TtpDescriptor(
    val ttpUuid: String,
    val deviceName: String,
    val deviceManufacturer: String,
    val deviceModel: String,
    val isSimulated: Boolean = false,
)
