package com.stripe.terminal.api

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.terminal.appinfo.DeviceUuid

/**
 * The POS info of this device, from the application information (this Android SDK's version and
 * the device's id); the info of a remote POS comes from [remotePosInfoFactory].
 */
internal class DefaultPosInfoFactory(
    private val applicationInformationProvider: ApplicationInformationProvider,
    private val remotePosInfoFactory: RemotePosInfoFactory,
) : PosInfoFactory, RemotePosInfoFactory by remotePosInfoFactory {
    override fun createForLocalPos(): PosInfo {
        val appInfo = applicationInformationProvider.get()
        val deviceUuid = appInfo.deviceUuid.value
        return PosInfo(
            sdkVersionInfo = VersionInfoPb(
                client_type = VersionInfoPb.ClientType.ANDROID_SDK,
                client_version = appInfo.clientVersion,
            ),
            deviceInfo = DeviceInfo(
                device_class = DeviceInfo.DeviceClass.POS,
                device_uuid = deviceUuid,
            ),
            deviceUuid = DeviceUuid(deviceUuid),
        )
    }
}
