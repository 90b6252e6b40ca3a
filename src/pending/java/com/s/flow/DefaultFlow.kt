/*
 * Turns processing decisions into TransactionOutcome objects and hands each to the OutcomeListener
 * through emit, which drops them once the session is stopped. Outcome parameters are built inside
 * OutcomeData from the same session's kernel data, data records and write-data-storage output.
 * routeAfterTap chooses between an online request, a decline and the try-another-interface path.
 * The contactless helpers fall back to a decline or an end-application fallback when the terminal
 * transaction qualifiers support neither EMV nor mag stripe mode.
 */
package com.s.flow

import com.talrolio.mpos.sdk.transaction.outcome.AlternateInterface
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest.MessageIdentifier
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest.Status
import com.s.data.DataElement
import com.s.session.OutcomeListener
import com.s.session.TransactionSession
import com.s.tlv.DataRecordBuilder

/**
 * Default flow that turns processing results into transaction outcomes.
 */
internal class DefaultFlow private constructor(
    private val session: TransactionSession,
    private val listener: OutcomeListener,
    private val outcomes: OutcomeData
) : UiCallback {

    /**
     * OutcomeData is built from the same session this flow checks for being stopped or active.
     */
    constructor(
        session: TransactionSession,
        listener: OutcomeListener
    ) : this(session, listener, OutcomeData(session))

    private fun emit(transactionOutcome: TransactionOutcome) {
        // Any outcome requested after the session stops is silently discarded, and callers get no
        // signal that nothing was sent.
        if (session.isStopped()) return
        listener.onOutcome(transactionOutcome)
    }

    /**
     * Ask Display Application to show the information to the customer that their transaction has been declined.
     */
    override fun showDeclined() {
        emit(
            TransactionOutcome(
                _outcomeType = OutcomeType.DECLINED,
                outcomeParameters = outcomes.run {
                    // The declined receipt holds the data record, the payment account reference
                    // and the transaction tags, but no application or terminal data. The cast
                    // throws if paymentAccountReference is not a DataElement.
                    OutcomeParameters(
                        uiRequestOnOutcome =
                            uiRequest(MessageIdentifier.NOT_AUTHORISED),
                        receipt =
                            dataRecord()
                                .append(paymentAccountReference as DataElement)
                                .appendTags(transactionTags()).build(),
                        discretionaryData =
                            writeDataStorageOutcome(),
                        applicationPrimaryAccountNumberSequenceNumber =
                            kernelData.panSequenceNumber()
                    )
                }
            )
        )
    }

    /**
     * Ask Display Application to show the information to the
     * customer that their transaction has been approved.
     */
    override fun showApproved() {
        emit(
            TransactionOutcome(
                _outcomeType = OutcomeType.APPROVED,
                outcomeParameters = outcomes.run {
                    // Approved and online-request outcomes carry identical parameters apart from
                    // the UI message. The cardholder verification method is null when the kernel
                    // data has no outcome parameters.
                    OutcomeParameters(
                        cardholderVerificationMethod =
                            kernelData.outcomeParameters?.cardholderVerificationMethod,
                        uiRequestOnOutcome =
                            uiRequest(MessageIdentifier.APPROVED),
                        receipt =
                            DataRecordBuilder()
                                .append(dataRecord())
                                .append(applicationData())
                                .append(terminalData())
                                .appendTags(transactionTags()).build(),
                        discretionaryData =
                            writeDataStorageOutcome(),
                        applicationPrimaryAccountNumberSequenceNumber =
                            kernelData.panSequenceNumber()
                    )
                }
            )
        )
    }

    /**
     * Ask Display Application to show the information to the customer that their transaction is being authorised.
     */
    override fun showOnlineRequest() {
        emit(
            TransactionOutcome(
                _outcomeType = OutcomeType.ONLINE_REQUEST,
                outcomeParameters = outcomes.run {
                    OutcomeParameters(
                        cardholderVerificationMethod =
                            kernelData.outcomeParameters?.cardholderVerificationMethod,
                        uiRequestOnOutcome =
                            uiRequest(MessageIdentifier.AUTHORISING_PLEASE_WAIT),
                        receipt =
                            DataRecordBuilder()
                                .append(dataRecord())
                                .append(applicationData())
                                .append(terminalData())
                                .appendTags(transactionTags()).build(),
                        discretionaryData =
                            writeDataStorageOutcome(),
                        applicationPrimaryAccountNumberSequenceNumber =
                            kernelData.panSequenceNumber()
                    )
                }
            )
        )
    }

    /**
     * Returns false only if the terminal transaction qualifiers support neither EMV contactless nor mag stripe mode
     */
    private fun hasContactlessSupport(): Boolean {
        // A null qualifier set counts as supported.
        session.processingData().terminalConfiguration().terminalTransactionQualifiers()?.let {
            if (!it.isEmvCcSupported && !it.isMsModeSupported) return false
        }
        return true
    }

    /**
     * Brokers a request to start contactless pathway
     */
    override fun startContactless() {
        // Even in the supported case, the result is a TRY_ANOTHER_INTERFACE outcome toward contact
        // chip or mag stripe. Without support this ends with a fallback status, whereas
        // tryContactless declines.
        if (hasContactlessSupport())
            tryAnotherInterface()
        else
            showMessage(EndStatus.FALLBACK)
    }

    /**
     * Brokers a request to try contactless pathway
     */
    override fun tryContactless() {
        if (hasContactlessSupport())
            tryAnotherInterface()
        else
            showDeclined()
    }

    /**
     * Try Another Interface
     *
     * The outcome requesting that the card is read through another interface.
     */
    private fun tryAnotherInterface() {
        emit(
            TransactionOutcome(
                _outcomeType = OutcomeType.TRY_ANOTHER_INTERFACE,
                outcomeParameters = outcomes.run {
                    // Unlike the approved path, this receipt carries only the transaction tags,
                    // not the data record.
                    OutcomeParameters(
                        uiRequestOnOutcome =
                            UiRequest(
                                messageIdentifier = MessageIdentifier.PLEASE_INSERT_OR_SWIPE_CARD,
                                status = Status.READY_TO_READ),
                        receipt =
                            DataRecordBuilder()
                                .appendTags(transactionTags()).build(),
                        alternateInterface =
                            AlternateInterface.CONTACT_CHIP_OR_MAG_STRIPE,
                        discretionaryData =
                            writeDataStorageOutcome(),
                        applicationPrimaryAccountNumberSequenceNumber =
                            kernelData.panSequenceNumber()
                    )
                }
            )
        )
    }

    /**
     * Try Again outcome type
     */
    override fun showTryAgain(type: TryAgainOutcomeType) = emit(
        TransactionOutcome(
            _outcomeType = OutcomeType.TRY_AGAIN,
            outcomeParameters = type.outcomeParameters()
        )
    )

    /**
     * Ends processing activity with passed [status]
     */
    override fun showMessage(
        status: Int,
        messageIdentifier: MessageIdentifier,
        isApproved: Boolean
    ) {
        // The outcome type is END_APPLICATION whatever status or approval is passed.
        emit(
            TransactionOutcome(
                _outcomeType = OutcomeType.END_APPLICATION,
                outcomeParameters = outcomes.run {
                    OutcomeParameters(
                        uiRequestOnOutcome = UiRequest(
                            messageIdentifier = messageIdentifier,
                            // status 0 stands for no status
                            status = if (status != 0) {
                                when (StatusMapping.STATUS_INDEX[status - 1]) {
                                    1 -> Status.NOT_READY
                                    2 -> Status.READY_TO_READ
                                    3 -> Status.PROCESSING_ERROR
                                    else -> null
                                }
                            } else null
                        ),
                        receipt =
                            if (isApproved) dataRecord().appendTags(transactionTags()).build()
                            else DataRecordBuilder().appendTags(transactionTags()).build(),
                        applicationPrimaryAccountNumberSequenceNumber =
                            if (status == EndStatus.FALLBACK) null
                            else kernelData.panSequenceNumber(),
                        discretionaryData =
                            writeDataStorageOutcome()
                    )
                }
            )
        )
    }

    /**
     * Shows the tearing recovery try again outcome, or insert card or try another.
     */
    override fun showInsertOrTryAnother() {
        // An active session gets a tearing-recovery try-again outcome. Otherwise the flow ends
        // with a fallback asking to insert, swipe or try another card.
        if (session.isActive()) {
            showTryAgain(TryAgainOutcomeType.TEARING_RECOVERY)
        } else {
            showMessage(EndStatus.FALLBACK, MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD)
        }
    }

    /**
     * Chooses the outcome once the card has been read.
     */
    override fun routeAfterTap() {
        // Checks run in order. An ADF name needing another interface wins over the offline-only
        // setting, and only when neither applies is an online request sent.
        when {
            // A null ADF name compares unequal to true and falls through to the offline-only
            // check.
            session.processingData().entryPoint.adfName?.requiresOtherInterface() == true -> {
                // With contactless support this gives TRY_ANOTHER_INTERFACE. Without it the
                // transaction is declined.
                tryContactless()
            }
            session.processingData().readerConfiguration().isReaderOfflineOnly -> {
                // An offline-only reader never reaches showOnlineRequest. With contactless
                // disabled it declines outright.
                if (session.processingData().contactlessConfiguration().isEnabled()) {
                    tryContactless()
                } else {
                    showDeclined()
                }
            }
            else -> {
                showOnlineRequest()
            }
        }
    }
}
