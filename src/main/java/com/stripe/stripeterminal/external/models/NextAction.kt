package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * What a payment intent asks for after confirmation: for non-card methods, the QR code the
 * customer scans. Field names are the API's next_action keys in lowerCamelCase, so an intent path
 * such as next_action[paynow_display_qr_code][image_url_png] finds its value in the serialized
 * form.
 */
@Serializable
data class NextAction(
    val type: String? = null,
    val paynowDisplayQrCode: PaynowDisplayQrCode? = null,
    val klarnaDisplayQrCode: KlarnaDisplayQrCode? = null,
    val thirdPartyHandleRedirectOrDisplayQrCode: ThirdPartyHandleRedirectOrDisplayQrCode? = null,
) : java.io.Serializable {
    /**
     * The PNG image URL of the QR code to show, from whichever QR code this action carries.
     */
    fun getNonCardPaymentMethodTypeAndImageUrl(): String? =
        paynowDisplayQrCode?.imageUrlPng
            ?: klarnaDisplayQrCode?.imageUrlPng
            ?: thirdPartyHandleRedirectOrDisplayQrCode?.qrCode?.imageUrlPng

    /**
     * The SVG image URL of the same QR code.
     */
    fun getNonCardPaymentMethodSvgImageUrl(): String? =
        paynowDisplayQrCode?.imageUrlSvg
            ?: klarnaDisplayQrCode?.imageUrlSvg
            ?: thirdPartyHandleRedirectOrDisplayQrCode?.qrCode?.imageUrlSvg

    /**
     * When the QR code expires, in milliseconds since the epoch; the API gives seconds. Null where
     * the QR code names no expiry (PayNow).
     */
    fun getQrCodeExpirationMs(): Long? =
        (klarnaDisplayQrCode?.expiresAt ?: thirdPartyHandleRedirectOrDisplayQrCode?.qrCode?.expiresAt)
            ?.let { it * 1000L }
}
