/*
 * Decides from a client's version info whether it may use extended transactions by looking up a
 * minimum version for its client type and comparing the parsed client version against it.
 */
package com.stripe.transaction

import com.stripe.posversion.POSVersion
import com.stripe.posversion.POSVersion.Companion.toPOSVersion
import com.stripe.proto.model.common.VersionInfoPb

// Extended transactions are only allowed for known client types at or above their minimum SDK version
internal fun VersionInfoPb.allowExtendedTransactions(): Boolean {
    val MIN_SDK_VERSIONS = mapOf(
        VersionInfoPb.ClientType.JS_SDK to POSVersion(major = 1, minor = 1, patch = 0, subpatch = null),
        VersionInfoPb.ClientType.IOS_SDK to POSVersion(major = 2, minor = 1, patch = 0, subpatch = null),
        VersionInfoPb.ClientType.ANDROID_SDK to POSVersion(major = 2, minor = 4, patch = 0, subpatch = null),
        VersionInfoPb.ClientType.JAVA_SDK to POSVersion(major = 1, minor = 0, patch = 0, subpatch = POSVersion.SubPatch("b", 1)),
        VersionInfoPb.ClientType.DOTNET_SDK to POSVersion(major = 0, minor = 0, patch = 1, subpatch = null)
    )

    // A client type not in the map gives null here, which makes the result false whatever the
    // version is.
    val minSdkVersion = MIN_SDK_VERSIONS[client_type]
    val supportedSDK = minSdkVersion != null
    // A null client_version leaves sdkVersion null, so the result is false.
    val sdkVersion = client_version?.toPOSVersion()
    // The check is >=, so an ANDROID_SDK client at exactly 2.4.0 passes.
    val validSdkVersion = sdkVersion != null && minSdkVersion != null && sdkVersion >= minSdkVersion

    return supportedSDK && validSdkVersion
}
