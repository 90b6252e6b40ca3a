/*
 * Converts contactless card data into a REST payment request. The initializer parses the optional
 * EMV data to choose between card-present and Interac-present. It builds one card-present payload
 * from the encrypted fields. It then copies the existing REST source, setting the type from that
 * choice and placing the payload only in the matching slot.
 */
package com.stripe.transaction.payment

import com.stripe.hardware.emv.SourceType
import com.stripe.hardware.emv.TlvMap
import com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedCardPresent

data class TtpPayment(
    val emvData: String? = null,
    val encryptedTrack2: String? = null,
    val cryptogram: String? = null,
    val encryptedEmv: RequestedCardPresent.StandardEncryptionType? = null,
    val encryptedPin: RequestedCardPresent.StandardEncryptionType? = null
) : Payment() {

    init {
        val sourceType = if (emvData == null) {
            SourceType.CARD_PRESENT
        } else {
            // Falls back to card present when the EMV data can't be parsed.
            TlvMap.toTlvMap(emvData)?.sourceType ?: SourceType.CARD_PRESENT
        }

        val requestedEmv = RequestedCardPresent.Emv(
            card_data_input_mode = "contactless",
            encryption_data = RequestedCardPresent.EncryptionData(
                format = RequestedCardPresent.Emv.Format.track_2,
                standard = encryptedEmv
            ),
            encrypted_data = emvData
        )

        val requestedCardPresent = RequestedCardPresent(
            card_presence_input_mode = "emv",
            wallet_type = "contactless_emv",
            pdk_encryption_type = if (encryptedTrack2 != null) "pdk_aes" else null,
            encrypted_cryptogram = if (encryptedTrack2 != null) cryptogram else null,
            encrypted_pin = encryptedPin,
            emv = requestedEmv
        )

        // Only the slot that matches the source type is filled. For example, INTERAC_PRESENT
        // yields type interac_present with card_present null. Any other source type leaves both
        // slots null.
        restSource = restSource.copy(
            type = sourceType.name.lowercase(),
            card_present = if (sourceType == SourceType.CARD_PRESENT) {
                requestedCardPresent
            } else {
                null
            },
            interac_present = if (sourceType == SourceType.INTERAC_PRESENT) {
                requestedCardPresent
            } else {
                null
            }
        )
    }

    /**
     * Masks every field so that logging the payment does not print card data.
     */
    override fun toString(): String =
        "TtpPayment(" +
            "emvData=██, " +
            "encryptedTrack2=██, " +
            "cryptogram=██, " +
            "encryptedEmv=██, " +
            "encryptedPin=██)"
}
