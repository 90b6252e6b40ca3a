package com.stripe.paymentcollection

import com.stripe.hardware.magstripe.MagStripePaymentCollectionAuthority
import com.stripe.hardware.magstripe.MagStripeReadResult
import com.stripe.hardware.magstripe.MagStripeReadSuccess
import com.stripe.misc.CardBrand

/**
 * Used to determine whether or not a magstripe read result requires a PIN,
 * based on various configurations.
 */
data class MagstripePinControl(
    val promptPinEntryForServiceCode: Boolean = false,
    val forceMagstripePin: Boolean = false,
    val cupMagstripePinEnabled: Boolean = false
) {

    /**
     * Based on the [result], read by a reader using the [authority],
     * this will determine whether or not PIN is required.
     */
    fun requiresMagstripePin(result: MagStripeReadResult?, authority: MagStripePaymentCollectionAuthority?): Boolean {
        // A null authority or any non-success read never requires PIN, whatever the flags say.
        return if (authority != null && result is MagStripeReadSuccess) {
            val cardBrand = CardBrand.fromPan(result.maskedPan)

            // The card's own PIN requirement only counts when the service-code prompt is enabled.
            val needAppPin = result.needMagStripePin && promptPinEntryForServiceCode
            // Forcing PIN ignores the card's requirement and brand entirely.
            val needForcePin = forceMagstripePin
            // UnionPay PIN needs all three: card requirement, brand detected from the masked PAN,
            // and the flag.
            val needCUPPin = result.needMagStripePin && (cardBrand == CardBrand.UNIONPAY) && cupMagstripePinEnabled

            needForcePin || needAppPin || needCUPPin
        } else {
            false
        }
    }
}
