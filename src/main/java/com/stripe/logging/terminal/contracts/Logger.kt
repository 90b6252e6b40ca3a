package com.stripe.logging.terminal.contracts

/**
 * Leveled logging with key/value tags, and operation traces: a request of type [T] starts an
 * operation and a result of type [R] ends it, both paired by their identifier.
 */
interface Logger<in T, in R> {
    fun d(message: String, vararg tags: Pair<String, Any?>)

    fun i(message: String?, vararg tags: Pair<String, Any?>)

    fun w(message: String, vararg tags: Pair<String, Any?>)

    fun w(throwable: Throwable, message: String, vararg tags: Pair<String, Any?>)

    fun e(message: String, vararg tags: Pair<String, Any?>)

    fun e(message: String, throwable: Throwable?, vararg tags: Pair<String, Any?>)

    fun e(throwable: Throwable, vararg tags: Pair<String, Any?>)

    fun startOperation(request: T, identifier: String)

    fun endOperation(result: R, identifier: String)
}
