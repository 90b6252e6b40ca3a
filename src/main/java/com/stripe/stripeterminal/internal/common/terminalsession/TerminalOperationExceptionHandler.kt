package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Told of every failure an external operation ends with, before its callback hears it.
 */
interface TerminalOperationExceptionHandler {
    fun handleException(e: TerminalException)
}
