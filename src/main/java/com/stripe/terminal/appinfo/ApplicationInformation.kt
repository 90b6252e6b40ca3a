package com.stripe.terminal.appinfo

/**
 * Who is calling: the SDK's client type and version, and this installation's device UUID (read
 * when first needed).
 */
class ApplicationInformation(
    val clientType: String,
    val clientVersion: String,
    val deviceUuid: Lazy<String>,
)
