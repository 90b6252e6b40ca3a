package com.stripe.stripeterminal.internal.models

/**
 * Cause of a failed cancel: the operation had already completed.
 */
internal class AlreadyCompletedException : Exception("The operation has already completed")
