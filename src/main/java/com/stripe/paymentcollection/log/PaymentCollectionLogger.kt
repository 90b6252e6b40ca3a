package com.stripe.paymentcollection.log

/**
 * Writes the log lines of payment collection, each with its message and named details.
 */
interface PaymentCollectionLogger {
    fun d(message: String, vararg details: Pair<String, Any?>)
    fun i(message: String, vararg details: Pair<String, Any?>)
    fun w(message: String, vararg details: Pair<String, Any?>)
    fun e(message: String, vararg details: Pair<String, Any?>)
}
