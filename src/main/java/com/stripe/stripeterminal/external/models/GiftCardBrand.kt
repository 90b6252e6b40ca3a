package com.stripe.stripeterminal.external.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GiftCardBrand : java.io.Serializable {
    /**
     * Serial names are the wire values; renaming a constant keeps JSON compatibility only if these
     * stay the same.
     */
    @SerialName("svs")
    SVS,

    @SerialName("givex")
    GIVEX,

    @SerialName("fiserv_valuelink")
    FISERV_VALUELINK,
    ;

    companion object {
        /**
         * Converts the given name (case-insensitive) to the constant it represents.
         *
         * @param name giftcard brand name (i.e, GIVEX)
         * @return constant [GiftCardBrand] for the given name
         */
        fun fromName(name: String): GiftCardBrand? {
            // Compares against the Kotlin constant names, not the serial names, so "givex" matches
            // GIVEX but "fiserv_valuelink" also matches only by case; unknown names return null.
            return values().firstOrNull { it.name.equals(name, ignoreCase = true) }
        }
    }
}
