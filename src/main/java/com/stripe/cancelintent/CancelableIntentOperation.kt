/*
 * An operation whose intent can be canceled; cancellation may throw InterruptedException.
 */
package com.stripe.cancelintent

internal interface CancelableIntentOperation {
    @Throws(InterruptedException::class)
    fun cancelIntent()
}
