package com.stripe.stripeterminal.external.models

/**
 * Represents the payment option selected by the customer to confirm the payment
 *
 * @see PaymentMethodType
 */
public sealed interface PaymentOption {
    /**
     * Payment made with a card.
     */
    public object CardPayment : PaymentOption

    /**
     * Payment made with a non-card payment method type.
     */
    public class NonCardPayment(public val type: PaymentMethodType) : PaymentOption {

        /**
         * Construction fails with IllegalArgumentException for any card type, so every card
         * payment is represented only by the single CardPayment object.
         */
        init {
            require(type.isNonCardPaymentMethod()) {
                "Card payment types ($type) should use PaymentOption.CardPayment, not NonCardPayment"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes rather than using an is-check keeps equality symmetric if
            // a subclass is ever compared.
            if (other == null || javaClass != other.javaClass) return false

            other as NonCardPayment

            if (type != other.type) return false

            return true
        }

        /**
         * Hashes only type, matching equals, so two instances with the same type collide and are
         * interchangeable as map keys.
         */
        override fun hashCode(): Int {
            return type.hashCode()
        }

        override fun toString(): String {
            return "NonCardPayment(type=$type)"
        }
    }
}
