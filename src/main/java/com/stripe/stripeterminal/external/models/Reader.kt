package com.stripe.stripeterminal.external.models

/**
 * A reader found by discovery; after connecting, the reader in use.
 */
class Reader(
    val deviceType: DeviceType,
    val serialNumber: String? = null,
    val id: String? = null,
    val isSimulated: Boolean = false,
    var location: Location? = null,
    val softwareVersion: String? = null,
) {
    override fun toString(): String =
        "Reader(deviceType=$deviceType, serialNumber=$serialNumber, id=$id, isSimulated=$isSimulated)"
}
