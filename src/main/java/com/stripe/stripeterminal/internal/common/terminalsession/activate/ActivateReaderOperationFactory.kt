package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalRunnable

/**
 * Makes the operation that activates a connected [reader] on its own, after its connect.
 */
internal interface ActivateReaderOperationFactory {
    fun createActivateReaderOp(reader: Reader, connectionConfiguration: ConnectionConfiguration): TerminalRunnable
}
