/*
 * Translates network status between the SDK enum and its proto counterpart in both directions.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.api.sdk.NetworkStatus
import com.stripe.stripeterminal.external.models.NetworkStatus as SdkNetworkStatus

@Suppress("detekt.CyclomaticComplexMethod")
internal fun SdkNetworkStatus.toProtoNetworkStatus(): NetworkStatus {
    return when (this) {
        SdkNetworkStatus.OFFLINE -> NetworkStatus.OFFLINE
        SdkNetworkStatus.ONLINE -> NetworkStatus.ONLINE
        SdkNetworkStatus.UNKNOWN -> NetworkStatus.UNKNOWN
    }
}

@Suppress("detekt.CyclomaticComplexMethod")
internal fun NetworkStatus.toSdkNetworkStatus(): SdkNetworkStatus? {
    return when (this) {
        NetworkStatus.OFFLINE -> SdkNetworkStatus.OFFLINE
        NetworkStatus.ONLINE -> SdkNetworkStatus.ONLINE
        NetworkStatus.UNKNOWN -> SdkNetworkStatus.UNKNOWN
        // Only the proto side has an invalid value. The reverse mapping therefore returns null for
        // it, while the forward mapping always yields a value.
        NetworkStatus.NETWORK_STATUS_INVALID -> null
    }
}
