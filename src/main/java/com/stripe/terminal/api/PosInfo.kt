package com.stripe.terminal.api

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.terminal.appinfo.DeviceUuid

/**
 * What a point-of-sale device tells about itself: its SDK version (and a second SDK's, where one
 * runs on top), its device info and its id.
 */
data class PosInfo(
    val sdkVersionInfo: VersionInfoPb,
    val deviceInfo: DeviceInfo,
    val secondarySdkVersionInfo: VersionInfoPb? = null,
    val deviceUuid: DeviceUuid,
)
