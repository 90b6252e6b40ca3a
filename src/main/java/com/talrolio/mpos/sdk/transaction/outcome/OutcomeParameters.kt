package com.talrolio.mpos.sdk.transaction.outcome

/**
 * The outcome parameters a flow step settles (EMV contactless Book A): the CVM and the UI request
 * to show with the outcome and the one to show when the flow restarts; null where the step leaves
 * the parameter open.
 */
data class OutcomeParameters @JvmOverloads constructor(
    val cvm: CardholderVerificationMethod? = null,
    val uiRequest: UiRequest? = null,
    val uiRequestOnRestart: UiRequest? = null
)
