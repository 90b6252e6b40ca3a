package com.stripe.terminal.api

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb

/**
 * This interface is used to create a [PosInfo].
 */
interface RemotePosInfoFactory {
    /**
     * Create [PosInfo] for remote POS API
     */
    fun createForRemotePos(
        remotePosSdkVersionInfo: VersionInfoPb?,
        remotePosSecondarySdkVersionInfo: VersionInfoPb?,
        remotePosDeviceInfo: DeviceInfo?,
    ): PosInfo
}
