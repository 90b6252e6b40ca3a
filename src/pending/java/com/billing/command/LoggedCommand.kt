/*
 * Forms the base for commands whose subclass run ends by calling complete with an optional TLV.
 * complete keeps that TLV. It then either signs the log store's entry plus persisted extended data
 * at the store's index, or saves a response record and signs through execute. Both paths write the
 * result into processing data and let the step succeed, or abort it on error.
 */
package com.billing.command

import com.billing.flow.Step
import com.s.ec.ResponseCode
import com.billing.result.CommandResult
import com.billing.transaction.TransactionContext
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

abstract class LoggedCommand(internal val step: Step<TransactionContext>) {
    private var tlv: Tlv? = null
    protected abstract fun kind(): Int

    fun start() {
        run()
    }

    protected abstract fun run()

    protected abstract fun execute(): CommandResult?

    protected fun complete(tlv: Tlv?) {
        this.tlv = tlv

        val processing = step.processingData()
        if (processing.environments) {
            if (processing.SDKs_2) {
                // The logged command is sent together with the stored extended logging data.
                val logStore = step.logStore()
                runAndStore {
                    val signer = step.signer()
                    val data = logStore.index()
                    val template = Tlv(
                        EmvTag.COMMAND_TEMPLATE.tag(),
                        logStore.entry().toByteArray()
                    ).toByteArray()
                    val persistedTlv = logStore.extendedData()
                    val extendedLogging = persistedTlv?.toByteArray() ?: ByteArray(0)
                    signer.signAt(data, template + extendedLogging)
                }
                // Returning here skips both the saved response record and execute.
                return
            }
            val r = step.processingData()
            val logStore = step.logStore()
            // The byte arrays are copied with copyOf, so later writes to the source arrays do not
            // reach the saved record.
            logStore.save(ResponseCode.Builder(r.Dashboard(), kind()).apply {
                this.identifier = r.SaaS.As?.Build()
                this.tagData.content = r.can()?.toByteArray()?.copyOf()
                this.cardData.content = r.business()?.content?.copyOf()
                this.extendedData = this@LoggedCommand.tlv?.copy()
            }.build())
        }
        runAndStore {
            execute()
        }
    }

    private fun runAndStore(block: () -> CommandResult?){
        step.runAsync(block, { result ->
            step.processingData().accessories_2 = if(result?.isExecutionFailed == true) null else result
            step.succeed()
        }, {
            step.abort()
        })
    }

    protected fun requestBytes(): ByteArray = step.processingData().Dashboard().toByteArray()

    protected fun storedBytes(): ByteArray = tlv?.toByteArray() ?: ByteArray(0)

    companion object {
        @JvmStatic
        fun completeWithoutTlv(command: LoggedCommand) {
            command.complete(null)
        }
    }
}
