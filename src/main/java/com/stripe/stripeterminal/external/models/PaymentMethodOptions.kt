package com.stripe.stripeterminal.external.models

/**
 * The payment method options of a payment intent; only card-present options are read.
 */
class PaymentMethodOptions(
    val cardPresent: CardPresentOptions? = null,
)

/**
 * A payment intent's card-present options.
 */
class CardPresentOptions(
    val requestPartialAuthorization: CardPresentRequestPartialAuthorization? = null,
    /** The conversion offer the backend made for this intent; null when none was made. */
    val dynamicCurrencyConversion: DynamicCurrencyConversion? = null,
    val requestIncrementalAuthorizationSupport: Boolean? = null,
    val requestExtendedAuthorization: Boolean? = null,
    val routing: CardPresentRouting? = null,
)

/**
 * A payment intent's card-present routing: the network priority the backend computed.
 */
class CardPresentRouting(
    val computedPriority: String? = null,
)

/**
 * Whether the intent asks for a partial authorization.
 */
enum class CardPresentRequestPartialAuthorization {
    IF_AVAILABLE,
    NEVER,
}

/**
 * A dynamic currency conversion offer: the amount in the cardholder's [currency] (lowercase ISO code).
 */
class DynamicCurrencyConversion(
    val amount: Long,
    val currency: String,
    val transactionFxRate: String? = null,
    val transactionMarkupPercent: String? = null,
    val cardholderRate: String? = null,
    val referenceFxRate: String? = null,
    val referenceMarkupPercent: String? = null,
    val fxAsOf: Long? = null,
)
