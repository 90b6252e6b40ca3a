/*
 * Lists attestation and unsupported-platform failure codes, and maps a code string back to its
 * constant by name.
 */
package com.stripe.loggingmodels

enum class AttestationServiceErrorCode {
    TERMINAL_ATTESTATION_CERTIFICATE_EXPIRED,
    TERMINAL_ATTESTATION_CLASS_TAMPERING_DETECTED,
    TERMINAL_ATTESTATION_DEVELOPER_OPTIONS_DETECTED,
    TERMINAL_ATTESTATION_DEVICE_BOOTLOADER_UNLOCKED,
    TERMINAL_ATTESTATION_DEVICE_NOT_GMS_CERTIFIED,
    TERMINAL_ATTESTATION_EMULATOR_DETECTED,
    TERMINAL_ATTESTATION_FINGERPRINT_NOT_FOUND,
    TERMINAL_ATTESTATION_INTERNAL,
    TERMINAL_ATTESTATION_INVALID_SIGNATURE,
    TERMINAL_ATTESTATION_NOT_APPROVED,
    TERMINAL_ATTESTATION_PACKAGE_INVALID,
    TERMINAL_ATTESTATION_PACKAGE_NOT_SUPPORTED,
    TERMINAL_ATTESTATION_RETRYABLE,
    TERMINAL_ATTESTATION_ROOT_DETECTED,
    TERMINAL_ATTESTATION_UNRECOGNIZED_EXTERNAL_DEVICE,
    TERMINAL_ATTESTATION_UNSUPPORTED_READER,
    TERMINAL_TTPA_UNSUPPORTED_ANDROID_API_LEVEL,
    TERMINAL_TTPA_UNSUPPORTED_ANDROID_DEVICE_MODEL,
    TERMINAL_TTPA_UNSUPPORTED_ANDROID_VERSION,
    TERMINAL_UNSUPPORTED_ANDROID_PATCH,
    TERMINAL_UNSUPPORTED_SDK_VERSION;

    companion object {
        /**
         * Returns the constant whose name equals errorCode regardless of case, so
         * "terminal_attestation_retryable" gives TERMINAL_ATTESTATION_RETRYABLE; a string matching
         * no name gives null instead of throwing as valueOf would.
         */
        fun fromStringOrNull(errorCode: String): AttestationServiceErrorCode? =
            entries.find { value -> value.name.equals(errorCode, ignoreCase = true) }
    }
}
