package com.talrolio.mpos.sdk.cardreader.entrypoint.model

/**
 * The entry point's ADF name as the destination of the flow's data objects: the session it
 * belongs to and whether it is active.
 */
class TlvDestination(val sessionId: String?, val isActive: Boolean)
