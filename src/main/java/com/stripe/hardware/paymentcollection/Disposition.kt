package com.stripe.hardware.paymentcollection

/**
 * How a prompt shown to the customer ended: completed with its [Completed.result], or canceled.
 */
sealed class Disposition<out T> {
    data class Completed<out T>(val result: T) : Disposition<T>()

    data class Canceled<out T>(val reason: Reason) : Disposition<T>() {
        enum class Reason {
            USER_CANCELED,
        }
    }
}
