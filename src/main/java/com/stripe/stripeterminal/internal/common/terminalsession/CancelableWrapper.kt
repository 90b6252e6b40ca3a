/*
 * Adapts an internal cancelable operation to the public Cancelable interface by forwarding its
 * completion state and cancel requests.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable

internal class CancelableWrapper(private val operation: TerminalCancelable) : Cancelable {
    override val isCompleted: Boolean
        get() = operation.isCompleted

    override fun cancel(callback: Callback) {
        operation.startCancel(callback)
    }
}
