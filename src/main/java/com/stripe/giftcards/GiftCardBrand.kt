/*
 * Supported gift card brands; fromName matches names ignoring case and returns null when nothing
 * matches.
 */
package com.stripe.giftcards

enum class GiftCardBrand {
    UNKNOWN,
    SVS,
    GIVEX,
    FISERV_VALUELINK;

    @Suppress("ReturnCount")
    companion object {
        fun fromName(name: String): GiftCardBrand? {
            return GiftCardBrand.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
        }
    }
}
