package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Cancelable

/**
 * Each read creates a new wrapper; wrappers only delegate, so identity between them is not
 * preserved.
 */
internal val TerminalCancelable.cancelable: com.stripe.stripeterminal.external.callable.Cancelable
    get() = CancelableWrapper(this)

/**
 * A helper method to wrap a [TerminalCancelable] into an external SDK [Cancelable] interface.
 */
fun Cancelable(cancelableOperation: TerminalCancelable): Cancelable {
    // Returns a fresh wrapper per call over the same underlying operation.
    return CancelableWrapper(cancelableOperation)
}
