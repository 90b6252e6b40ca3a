/*
 * Pairs each supported reader type with the USB product and vendor ids it reports; matches unpacks
 * a channel's ids and passes them, with the requested type, to a private three-way equality check.
 */
package com.stripe.stripeterminal.internal.common.usb

import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

/**
 * Matches an external USB channel's product and vendor ids against a known device type.
 */
internal enum class ExternalChannelUsbDeviceFilter(
    private val productId: Int,
    private val vendorId: Int,
    private val deviceType: DeviceType
) {

    /**
     * Entries that share ids, such as both Chipper rows, differ only by device type, so the
     * requested type decides which one matches.
     */
    CHIPPER_1X(0x5750, 0x2C69, DeviceType.CHIPPER_1X),
    CHIPPER_2X(0x5750, 0x2C69, DeviceType.CHIPPER_2X),
    WISECUBE(0x0101, 0x15A2, DeviceType.WISECUBE),
    WISEPAD_3(0x0101, 0x15A2, DeviceType.WISEPAD_3),
    WISEPAD_3S(0x0101, 0x15A2, DeviceType.WISEPAD_3S);

    fun matches(connection: ExternalUsbChannel, deviceType: DeviceType) =
        matches(connection.productId, connection.vendorId, deviceType)

    private fun matches(productId: Int, vendorId: Int, deviceType: DeviceType) =
        productId == this.productId &&
            vendorId == this.vendorId &&
            this.deviceType == deviceType
}
