package com.stripe.currency

/**
 * Formats amounts for display; provided by [CurrencyModule].
 */
class CurrencyFormatter
