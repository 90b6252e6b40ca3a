package com.talrolio.mpos.sdk.transaction.outcome

/**
 * The outcome a transaction ends with (EMV contactless Book A).
 */
enum class OutcomeType {
    SELECT_NEXT,
    TRY_AGAIN,
    APPROVED,
    DECLINED,
    ONLINE_REQUEST,
    TRY_ANOTHER_INTERFACE,
    END_APPLICATION
}
