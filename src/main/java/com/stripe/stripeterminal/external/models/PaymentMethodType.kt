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
     * True for the methods that aren't a card read or keyed on the reader: QR wallets, buy now pay
     * later, demo pay and gift cards.
     */
    fun isNonCardPaymentMethod(): Boolean =
        this != CARD_PRESENT && this != CARD && this != INTERAC_PRESENT

    companion object {
        /**
         * The entry with this API name, or null for a name the SDK does not know.
         */
        @JvmStatic
        fun fromTypeName(typeName: String): PaymentMethodType? =
            entries.firstOrNull { it.typeName == typeName }
    }
}
