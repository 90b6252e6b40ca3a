package com.stripe.stripeterminal.external.callable

/**
 * A running operation that may be canceled until it completes.
 */
interface Cancelable {
    val isCompleted: Boolean

    fun cancel(callback: Callback)
}
