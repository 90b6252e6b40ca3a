package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Represents a third party action to handle a redirect or display a QR code.
 */
@Serializable
data class ThirdPartyHandleRedirectOrDisplayQrCode internal constructor(
    internal val mobileAuthUrl: String,
    internal val hostedInstructionsUrl: String,
    internal val qrCode: ThirdPartyHandleRedirectOrDisplayQrCodeDetails
) : java.io.Serializable
