package com.talrolio.mpos.sdk.transaction.outcome

/**
 * Why a transaction asks for the card to be presented again.
 */
enum class TryAgainOutcomeType {
    REGULAR,
    TEARING_RECOVERY,
    CD_CVM
}
