package com.stripe.kmpcore.jackrabbitclient

/**
 * Internal result type for surcharge consent operations.
 */
sealed interface SurchargeConsentResultInternal {
    /** Surcharge consent was accepted */
    data object Accepted : SurchargeConsentResultInternal

    /** Surcharge consent was declined */
    data object Declined : SurchargeConsentResultInternal

    /** Surcharge decision not reached in time */
    data object Timeout : SurchargeConsentResultInternal

    /** Surcharge consent failed with an SDK error */
    data class Error(val error: com.stripe.proto.model.sdk.Error) : SurchargeConsentResultInternal

    /** Unexpected error, described by a message */
    data class UnexpectedError(val message: String) : SurchargeConsentResultInternal
}
