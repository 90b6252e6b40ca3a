package com.stripe.transaction

/** How the customer completed a non-card payment, as far as the reader knows. */
enum class NonCardPaymentMethodCompletionMethod {
    UNKNOWN,
}
