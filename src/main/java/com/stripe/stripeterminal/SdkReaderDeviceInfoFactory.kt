/*
 * Exposes the toDeviceInfo extension on Reader through the ReaderDeviceInfoFactory interface by
 * delegating to it.
 */
package com.stripe.stripeterminal

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory

internal class SdkReaderDeviceInfoFactory : ReaderDeviceInfoFactory {
    override fun create(reader: Reader): DeviceInfo = reader.toDeviceInfo()
}
