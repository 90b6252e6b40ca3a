package com.sdk.uidata

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Billing
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.sdk.util.describe

/**
 * container for data used in UI
 *
 * @param reader entry point model used during transaction processing
 * @param uiRequest UI request whose hold time delays the confirm request
 * @param confirmRequest UI request shown after the hold time ("card removal" case)
 * @param keepAlive keep alive flag
 * @param timeout session timer duration
 */
data class UiData(val reader: Billing, var uiRequest: UiRequest?, var confirmRequest: UiRequest?, val keepAlive: Boolean, val timeout: Long = 30000) {

    /**
     * Output uses the shared describe helper. The timeout defaults to 30000 when no value is
     * given, and uiRequest and confirmRequest stay mutable after construction.
     */
    override fun toString(): String {
        return describe(this)
    }
}
