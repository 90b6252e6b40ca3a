/*
 * Builds the PosInfo that describes a remote point-of-sale device from the optional fields it
 * reported, filling in defaults for anything missing. createForRemotePos hands the device part to
 * modifyRemotePosDeviceInfo, which returns the device info and its DeviceUuid as a pair. It uses
 * an empty VersionInfoPb when no SDK version arrives. Each generated or rewritten value is
 * reported through the warning logger.
 */
package com.stripe.terminal.api

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.model.common.ApplicationModel
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.Location
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.terminal.appinfo.DeviceUuid
import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix

internal class DefaultRemotePosInfoFactory(
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val uuidGenerator: UuidGenerator
) : RemotePosInfoFactory {
    override fun createForRemotePos(
        remotePosSdkVersionInfo: VersionInfoPb?,
        remotePosSecondarySdkVersionInfo: VersionInfoPb?,
        remotePosDeviceInfo: DeviceInfo?,
    ): PosInfo {
        val (deviceInfo, deviceUuid) = modifyRemotePosDeviceInfo(remotePosDeviceInfo)
        // The secondary version stays nullable, while the primary version falls back to an empty
        // VersionInfoPb.
        val sdkVersionInfo = remotePosSdkVersionInfo ?: VersionInfoPb()

        return PosInfo(
            sdkVersionInfo = sdkVersionInfo,
            deviceInfo = deviceInfo,
            secondarySdkVersionInfo = remotePosSecondarySdkVersionInfo,
            deviceUuid = deviceUuid
        )
    }

    private fun modifyRemotePosDeviceInfo(
        remotePosDeviceInfo: DeviceInfo?
    ): Pair<DeviceInfo, DeviceUuid> {
        val deviceInfo = remotePosDeviceInfo ?: DeviceInfo()

        // An empty device_uuid is replaced by a newly generated POS-prefixed id, and the generated
        // value is logged as a warning.
        val deviceUuidFromRemotePos = deviceInfo.device_uuid.let { str ->
            if (str.isNotEmpty()) str else {
                uuidGenerator.generate(UuidPrefix.POS_UUID).also { uuid ->
                    logger.w(
                        message = "Filling in null deviceUuid",
                        "uuid" to uuid
                    )
                }
            }
        }

        val deviceUuid = DeviceUuid(deviceUuidFromRemotePos)

        if (deviceInfo.device_class == DeviceInfo.DeviceClass.POS) {
            // A POS-device is already self-identified.
            return deviceInfo to deviceUuid
        }

        // Any other device class is replaced by POS, keeping only the app model and location
        val appModel: ApplicationModel? = deviceInfo.app_model
        val location: Location? = deviceInfo.location
        // The rebuilt DeviceInfo does not copy device_uuid, so the uuid reaches PosInfo only
        // through the separate DeviceUuid in the returned pair.
        return DeviceInfo(
            device_class = DeviceInfo.DeviceClass.POS,
            app_model = appModel,
            location = location
        ).also {
            // The message prints both the original and the replacement, so the fields that were
            // dropped remain visible in the log.
            logger.w(message = "Changed remote POS device info from $deviceInfo to $it")
        } to deviceUuid
    }
}
