package com.stripe.transaction

/** The kind of collection a payment method is collected for. */
sealed class PaymentMethodCollectionType {
    /** Collection of card data that is handed back as it is read, not charged. */
    data class Passthrough(
        val passthroughType: PassthroughType,
        val allowCustomerCancellation: Boolean,
    ) : PaymentMethodCollectionType() {
        enum class PassthroughType {
            MAGSTRIPE,
            NFC,
            NFC_UID,
        }
    }

    /** Collection again for a strong customer authentication the issuer asked for. */
    abstract class StrongCustomerAuthentication : PaymentMethodCollectionType() {
        enum class Requirement {
            GENERIC,
            OFFLINE_PIN,
        }
    }
}
