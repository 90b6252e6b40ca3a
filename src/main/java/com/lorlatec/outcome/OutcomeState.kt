package com.lorlatec.outcome

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Billing
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest

/**
 * The outcome sub-flow's data: the entry point's listener, the UI request of the outcome and the
 * one of a restart, and whether the flow restarts (then the stored request is shown as is and the
 * listener is not told again).
 */
class OutcomeState(
    @JvmField val listener: Billing?,
    @JvmField val uiRequest: UiRequest?,
    @JvmField val confirmRequest: UiRequest?,
    @JvmField val useDefaultRequest: Boolean
)
