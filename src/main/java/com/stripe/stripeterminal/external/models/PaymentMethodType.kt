package com.stripe.stripeterminal.external.models

/**
 * The payment method kinds a reader can collect, with the name the payments API gives each.
 */
enum class PaymentMethodType(val typeName: String) {
    CARD_PRESENT("card_present"),
    CARD("card"),
    INTERAC_PRESENT("interac_present"),
    WECHAT_PAY("wechat_pay"),
    AFFIRM("affirm"),
    KLARNA("klarna"),
    PAYNOW("paynow"),
    PAYPAY("paypay"),
    DEMO_PAY("demo_pay"),
    GIFT_CARD("gift_card"),
    ;

    /**
     * True for the kinds paid away from the card reader (a QR code or a redirect), false for the
     * card kinds and the ones read like a card.
     */
    fun isNonCardPaymentMethod(): Boolean = when (this) {
        WECHAT_PAY, AFFIRM, KLARNA, PAYNOW, PAYPAY -> true
        CARD_PRESENT, CARD, INTERAC_PRESENT, DEMO_PAY, GIFT_CARD -> false
    }

    companion object {
        /**
         * The entry with this API name, or null for a name the SDK does not know.
         */
        @JvmStatic
        fun fromTypeName(typeName: String): PaymentMethodType? =
            entries.firstOrNull { it.typeName == typeName }
    }
}
