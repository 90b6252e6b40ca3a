/*
 * Names the local attestation failure kinds, from tampering and expired sessions to API, HTTP and
 * key errors.
 */
package com.stripe.loggingmodels

enum class LocalAttestationErrorCode {
    UNEXPECTED_ERROR,
    LOCAL_TAMPER_DETECTED,
    API_CONNECTION_ERROR,
    API_DECODING_ERROR,
    API_SERVER_ERROR,
    SESSION_EXPIRED,
    INVALID_RESPONSE_SIGNATURE,
    SDK_NOT_INITIALIZED,
    HTTP_ERROR,
    KEY_ERROR,
}
