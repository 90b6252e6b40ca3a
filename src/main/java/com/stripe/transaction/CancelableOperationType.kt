package com.stripe.transaction

/**
 * Whether the operation that a [CancelableOperationContext] tracks can be canceled right now.
 */
enum class CancelableOperationType {
    CANCELABLE,
    NOT_CANCELABLE,
}
