package com.stripe.terminal.appinfo

/**
 * The id that a point-of-sale device goes by in the SDK's requests and logs.
 */
data class DeviceUuid(val value: String)
