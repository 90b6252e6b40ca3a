package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.Reader

/**
 * An interface that creates [DeviceInfo] proto objects from information
 * gathered from the reader.
 */
interface ReaderDeviceInfoFactory {
    /**
     * Builds the DeviceInfo proto for the given reader.
     */
    fun create(reader: Reader): DeviceInfo
}
