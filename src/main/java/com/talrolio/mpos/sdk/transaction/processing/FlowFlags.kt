package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.TlvDestination

/** Whether the outcome asks for an online cryptogram. */
class OutcomeFlags {
    var isOnlineCryptogramRequired = false
}

/** The CVMs the outcome expects: a signature, or a custom one. */
class CvmExpectations {
    @JvmField
    var signatureExpected = false

    @JvmField
    var customExpected = false
}

/** The terminal's state: stopped before the flow ended, or completed. */
class TerminalState {
    var isStopped = false
    var isCompleted = false
}

/** What the entry point hands the flow: the ADF name's destination, null when there is none. */
class EntryPointData {
    @JvmField
    var adfName: TlvDestination? = null
}
