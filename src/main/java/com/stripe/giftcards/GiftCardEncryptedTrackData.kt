package com.stripe.giftcards

/**
 * Encrypted track data from a mag-stripe gift card swipe.
 *
 * [toString] redacts [encryptedTrack2] and [ksn].
 *
 * @property encryptedTrack2 Encrypted Track 2 data.
 * @property ksn             Key Serial Number used for the encryption.
 * @property maskedPan       The masked card number.
 */
data class GiftCardEncryptedTrackData(
    val encryptedTrack2: String,
    val ksn: String,
    val maskedPan: String,
) {
    /**
     * Overrides the generated data-class toString so the encrypted track and KSN never reach logs;
     * maskedPan is printed because it is already masked.
     */
    override fun toString(): String =
        "GiftCardEncryptedTrackData(encryptedTrack2=██, ksn=██, maskedPan=$maskedPan)"
}
