package com.stripe.misc

/** A card network told from the card number. */
enum class CardBrand {
    UNIONPAY;

    companion object {
        /**
         * The brand of the card whose (masked) number is [pan]; null when it is none listed here.
         * UnionPay numbers start with 62 or 81.
         */
        fun fromPan(pan: String): CardBrand? = when {
            pan.startsWith("62") || pan.startsWith("81") -> UNIONPAY
            else -> null
        }
    }
}
