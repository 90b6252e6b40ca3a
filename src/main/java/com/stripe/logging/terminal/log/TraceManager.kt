package com.stripe.logging.terminal.log

import java.util.UUID

/**
 * Ids that tie the SDK's requests together for distributed tracing: a fresh [traceId] for each
 * request, and a [sessionId] that lasts from the start of a reader session to its end.
 */
class TraceManager {
    private var sessionSerialNumber: String? = null

    /** The id of the current reader session; null outside a session. */
    @Volatile
    var sessionId: String? = null
        private set

    /** A new id on each read, one per traced action. */
    val traceId: String
        get() = UUID.randomUUID().toString()

    /**
     * Starts the session of the reader with [serialNumber]. Starting again for the reader whose
     * session is open keeps its id; another reader gets a new session.
     */
    @Synchronized
    fun startSession(serialNumber: String?) {
        if (sessionId != null && sessionSerialNumber == serialNumber) return
        sessionSerialNumber = serialNumber
        sessionId = UUID.randomUUID().toString()
    }

    /** Ends the current session; later requests carry no session id until the next start. */
    @Synchronized
    fun endSession() {
        sessionSerialNumber = null
        sessionId = null
    }
}
