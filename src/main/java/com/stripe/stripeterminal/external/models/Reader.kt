package com.stripe.stripeterminal.external.models

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.HardwareModel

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
    /**
     * This reader as the device info of the SDK's requests: a reader-class device named by its
     * serial number, running [softwareVersion]; a Tap to Pay reader is this phone's hardware.
     */
    internal fun toDeviceInfo(): DeviceInfo = DeviceInfo(
        device_class = DeviceInfo.DeviceClass.READER,
        device_uuid = serialNumber.orEmpty(),
        firmware_version = softwareVersion.orEmpty(),
        hardware_model = if (deviceType == DeviceType.TAP_TO_PAY_DEVICE) {
            HardwareModel(cots_hardware = ttpHardware())
        } else {
            null
        },
    )

    override fun toString(): String =
        "Reader(deviceType=$deviceType, serialNumber=$serialNumber, id=$id, isSimulated=$isSimulated)"
}
