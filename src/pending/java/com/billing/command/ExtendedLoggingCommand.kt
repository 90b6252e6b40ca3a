/*
 * Fetches extended logging data for a command when processing data enables it, and hands the
 * returned TLV to LoggedCommand.complete, which later signs it through execute. A 30-second
 * timeout reports a processing error instead. When logging is disabled, the command completes with
 * no TLV.
 */
package com.billing.command

import com.billing.flow.Outcome
import com.billing.flow.OutcomeReporter
import com.billing.flow.Step
import com.billing.result.CommandResult
import com.billing.timer.ScheduledTask
import com.billing.transaction.TransactionContext
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Unit

class ExtendedLoggingCommand(step: Step<TransactionContext>) : LoggedCommand(step) {
    private val source: Step<TransactionContext> = step

    /**
     * Shared by the timeout and the response callback: once the timeout has set it, a late
     * response no longer completes the command.
     */
    private val started = AtomicBoolean(false)
    private val timeoutMillis = 30000L
    var cancelHandle: ScheduledTask<Unit>? = null

    override fun run() {
        if (source.processingData().enable) {
            cancelHandle = source.schedule(timeoutMillis) {
                started.set(true)
                (source as OutcomeReporter).reportOutcome(Outcome.ERROR, UiRequest.MessageIdentifier.PROCESSING_ERROR)
            }

            val request = ExtendedLoggingDataRequest(source.processingData())
            source.dataExchange().request(request) {
                cancelHandle?.cancel()

                // Only the first of response and timeout is handled.
                if (!started.getAndSet(true)) {
                    complete(it.extendedLoggingData)
                }
            }
        } else {
            LoggedCommand.completeWithoutTlv(this)
        }
    }

    override fun execute(): CommandResult? =
        step.signer().sign(Tlv(EmvTag.COMMAND_TEMPLATE.tag(), requestBytes()).toByteArray() + storedBytes())

    override fun kind(): Int {
        return 0
    }
}
