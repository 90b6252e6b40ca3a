package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderConnection
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.isMposDevice

/** Signal strength is read from a mobile reader connected over Bluetooth. */
internal fun Reader.shouldPollRssi(): Boolean =
    deviceType.isMposDevice() && connection is ReaderConnection.Bluetooth
