package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderConnection
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.isMposDevice

/** Signal strength is read from a mobile reader connected over Bluetooth. */
internal fun Reader.shouldPollRssi(): Boolean =
    deviceType.isMposDevice() && connection is ReaderConnection.Bluetooth

/** How the reader is linked to this device, where its connection shows it; null otherwise. */
internal fun Reader.getConnectionType(): ConnectionType? = when (connection) {
    is ReaderConnection.Bluetooth -> ConnectionType.bluetooth
    is ReaderConnection.UsbParent -> ConnectionType.usb
    else -> null
}
