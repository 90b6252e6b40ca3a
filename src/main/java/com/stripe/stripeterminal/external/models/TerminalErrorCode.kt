/*
 * Lists every error code the terminal can report and tags each one with a TerminalErrorType
 * category through the internal type property. That category feeds the string forms: toString
 * joins category and entry name with a dot, and fromString reverses this by dropping everything up
 * to the last dot before looking up the entry. toLogString builds a lowercase snake-case key from
 * the same two parts. fromString reads only the part after the last dot, so text made by toString
 * still parses if an entry's category changes. Renaming an entry, however, makes earlier strings
 * fail to parse.
 */
package com.stripe.stripeterminal.external.models

import java.util.Locale

@Suppress("MemberVisibilityCanBePrivate", "ConstructorParameterNaming")
/* ktlint-disable enum-entry-name-case */
enum class TerminalErrorCode(internal val type: TerminalErrorType) {
    /**
     * Entries are only loosely grouped by category, so a code's category must be read from its own
     * argument. Many entries share one category, and the category alone never identifies a code.
     */
    CANCEL_FAILED(TerminalErrorType.INTEGRATION_ERROR),
    NOT_CONNECTED_TO_READER(TerminalErrorType.INTEGRATION_ERROR),
    ALREADY_CONNECTED_TO_READER(TerminalErrorType.INTEGRATION_ERROR),
    BLUETOOTH_PERMISSION_DENIED(TerminalErrorType.INTEGRATION_ERROR),
    CONFIRM_INVALID_PAYMENT_INTENT(TerminalErrorType.INTEGRATION_ERROR),
    CONFIRM_INVALID_SETUP_INTENT(TerminalErrorType.INTEGRATION_ERROR),
    INVALID_CLIENT_SECRET(TerminalErrorType.INTEGRATION_ERROR),
    UNSUPPORTED_OPERATION(TerminalErrorType.INTEGRATION_ERROR),
    UNEXPECTED_OPERATION(TerminalErrorType.INTEGRATION_ERROR),
    UNSUPPORTED_SDK(TerminalErrorType.INTEGRATION_ERROR),
    USB_PERMISSION_DENIED(TerminalErrorType.USER_ERROR),
    MISSING_PREREQUISITE(TerminalErrorType.INTEGRATION_ERROR),
    MISSING_REQUIRED_PARAMETER(TerminalErrorType.INTEGRATION_ERROR),
    INVALID_REQUIRED_PARAMETER(TerminalErrorType.INTEGRATION_ERROR),
    INVALID_TIP_PARAMETER(TerminalErrorType.INTEGRATION_ERROR),
    TAP_TO_PAY_LIBRARY_NOT_INCLUDED(TerminalErrorType.INTEGRATION_ERROR),
    TAP_TO_PAY_UNSUPPORTED_DEVICE(TerminalErrorType.INTEGRATION_ERROR),
    TAP_TO_PAY_UNSUPPORTED_ANDROID_VERSION(TerminalErrorType.INTEGRATION_ERROR),
    TAP_TO_PAY_DEVICE_TAMPERED(TerminalErrorType.INTEGRATION_ERROR),
    TAP_TO_PAY_INSECURE_ENVIRONMENT(TerminalErrorType.INTEGRATION_ERROR),
    TAP_TO_PAY_PIN_UNAVAILABLE(TerminalErrorType.INTEGRATION_ERROR),
    TAP_TO_PAY_DEBUG_NOT_SUPPORTED(TerminalErrorType.INTEGRATION_ERROR),
    TAP_TO_PAY_UNSUPPORTED_PROCESSOR(TerminalErrorType.INTEGRATION_ERROR),
    OFFLINE_MODE_UNSUPPORTED_ANDROID_VERSION(TerminalErrorType.INTEGRATION_ERROR),
    CANCELED(TerminalErrorType.USER_ERROR),
    LOCATION_SERVICES_DISABLED(TerminalErrorType.USER_ERROR),
    BLUETOOTH_SCAN_TIMED_OUT(TerminalErrorType.USER_ERROR),
    BLUETOOTH_LOW_ENERGY_UNSUPPORTED(TerminalErrorType.USER_ERROR),
    READER_SOFTWARE_UPDATE_FAILED_BATTERY_LOW(TerminalErrorType.USER_ERROR),
    READER_SOFTWARE_UPDATE_FAILED_INTERRUPTED(TerminalErrorType.USER_ERROR),
    CARD_INSERT_NOT_READ(TerminalErrorType.USER_ERROR),
    CARD_SWIPE_NOT_READ(TerminalErrorType.USER_ERROR),
    CARD_READ_TIMED_OUT(TerminalErrorType.USER_ERROR),
    CARD_REMOVED(TerminalErrorType.USER_ERROR),
    CUSTOMER_CONSENT_REQUIRED(TerminalErrorType.USER_ERROR),
    CARD_LEFT_IN_READER(TerminalErrorType.USER_ERROR),
    USB_DISCOVERY_TIMED_OUT(TerminalErrorType.USER_ERROR),
    FEATURE_NOT_ENABLED_ON_ACCOUNT(TerminalErrorType.USER_ERROR),
    READER_BUSY(TerminalErrorType.READER_ERROR),
    READER_COMMUNICATION_ERROR(TerminalErrorType.READER_ERROR),
    READER_TAMPERED(TerminalErrorType.READER_ERROR),
    BLUETOOTH_ERROR(TerminalErrorType.READER_ERROR),
    BLUETOOTH_DISCONNECTED(TerminalErrorType.READER_ERROR),
    BLUETOOTH_RECONNECT_STARTED(TerminalErrorType.READER_ERROR),
    USB_DISCONNECTED(TerminalErrorType.READER_ERROR),
    USB_RECONNECT_STARTED(TerminalErrorType.READER_ERROR),
    READER_CONNECTED_TO_ANOTHER_DEVICE(TerminalErrorType.READER_ERROR),
    READER_BATTERY_CRITICALLY_LOW(TerminalErrorType.READER_ERROR),
    READER_SOFTWARE_UPDATE_FAILED(TerminalErrorType.READER_ERROR),
    READER_SOFTWARE_UPDATE_FAILED_READER_ERROR(TerminalErrorType.READER_ERROR),
    READER_SOFTWARE_UPDATE_FAILED_SERVER_ERROR(TerminalErrorType.READER_ERROR),
    TAP_TO_PAY_NFC_DISABLED(TerminalErrorType.READER_ERROR),
    UNSUPPORTED_READER_VERSION(TerminalErrorType.READER_ERROR),
    GENERIC_READER_ERROR(TerminalErrorType.READER_ERROR),
    /**
     * Only this entry and COLLECT_INPUTS_APPLICATION_ERROR carry UNEXPECTED_ERROR.
     */
    UNEXPECTED_SDK_ERROR(TerminalErrorType.UNEXPECTED_ERROR),
    DECLINED_BY_STRIPE_API(TerminalErrorType.PAYMENT_ERROR),
    DECLINED_BY_READER(TerminalErrorType.PAYMENT_ERROR),
    /**
     * This timeout is filed under NETWORK_ERROR with the Stripe API and connection token failures,
     * while the card read, Bluetooth scan and USB discovery timeouts above are USER_ERROR.
     */
    REQUEST_TIMED_OUT(TerminalErrorType.NETWORK_ERROR),
    STRIPE_API_CONNECTION_ERROR(TerminalErrorType.NETWORK_ERROR),
    STRIPE_API_ERROR(TerminalErrorType.NETWORK_ERROR),
    STRIPE_API_RESPONSE_DECODING_ERROR(TerminalErrorType.NETWORK_ERROR),
    CONNECTION_TOKEN_PROVIDER_ERROR(TerminalErrorType.NETWORK_ERROR),
    SESSION_EXPIRED(TerminalErrorType.NETWORK_ERROR),
    ANDROID_API_LEVEL_ERROR(TerminalErrorType.INTEGRATION_ERROR),
    AMOUNT_EXCEEDS_MAX_OFFLINE_AMOUNT(TerminalErrorType.USER_ERROR),
    OFFLINE_PAYMENTS_DATABASE_TOO_LARGE(TerminalErrorType.USER_ERROR),
    READER_CONNECTION_NOT_AVAILABLE_OFFLINE(TerminalErrorType.USER_ERROR),
    LOCATION_CONNECTION_NOT_AVAILABLE_OFFLINE(TerminalErrorType.USER_ERROR),
    NO_LAST_SEEN_ACCOUNT(TerminalErrorType.USER_ERROR),
    INVALID_OFFLINE_CURRENCY(TerminalErrorType.USER_ERROR),
    CARD_SWIPE_NOT_AVAILABLE(TerminalErrorType.PAYMENT_ERROR),
    INTERAC_NOT_SUPPORTED_OFFLINE(TerminalErrorType.PAYMENT_ERROR),
    ONLINE_PIN_NOT_SUPPORTED_OFFLINE(TerminalErrorType.PAYMENT_ERROR),
    MOBILE_WALLET_NOT_SUPPORTED_ON_SETUP_INTENTS(TerminalErrorType.PAYMENT_ERROR),
    OFFLINE_AND_CARD_EXPIRED(TerminalErrorType.PAYMENT_ERROR),
    OFFLINE_TRANSACTION_DECLINED(TerminalErrorType.PAYMENT_ERROR),
    OFFLINE_COLLECT_AND_CONFIRM_MISMATCH(TerminalErrorType.PAYMENT_ERROR),
    OFFLINE_TESTMODE_PAYMENT_IN_LIVEMODE(TerminalErrorType.PAYMENT_ERROR),
    OFFLINE_LIVEMODE_PAYMENT_IN_TESTMODE(TerminalErrorType.PAYMENT_ERROR),
    OFFLINE_PAYMENT_INTENT_NOT_FOUND(TerminalErrorType.PAYMENT_ERROR),
    MISSING_EMV_DATA(TerminalErrorType.PAYMENT_ERROR),
    CONNECTION_TOKEN_PROVIDER_ERROR_WHILE_FORWARDING(TerminalErrorType.NETWORK_ERROR),
    ACCOUNT_ID_MISMATCH_WHILE_FORWARDING(TerminalErrorType.INTEGRATION_ERROR),
    FORCE_OFFLINE_WITH_FEATURE_DISABLED(TerminalErrorType.USER_ERROR),
    NOT_CONNECTED_TO_INTERNET_AND_REQUIRE_ONLINE_SET(TerminalErrorType.USER_ERROR),
    TEST_CARD_IN_LIVEMODE(TerminalErrorType.PAYMENT_ERROR),
    COLLECT_INPUTS_APPLICATION_ERROR(TerminalErrorType.UNEXPECTED_ERROR),
    COLLECT_INPUTS_TIMED_OUT(TerminalErrorType.USER_ERROR),
    COLLECT_INPUTS_INVALID_PARAMETER(TerminalErrorType.INTEGRATION_ERROR),
    COLLECT_INPUTS_UNSUPPORTED(TerminalErrorType.INTEGRATION_ERROR),
    READER_SETTINGS_ERROR(TerminalErrorType.READER_ERROR),
    READER_MISSING_ENCRYPTION_KEYS(TerminalErrorType.READER_ERROR),
    INVALID_SURCHARGE_PARAMETER(TerminalErrorType.INTEGRATION_ERROR),
    READER_COMMUNICATION_SSL_ERROR(TerminalErrorType.READER_ERROR),
    ALLOW_REDISPLAY_INVALID(TerminalErrorType.USER_ERROR),
    CANCELED_DUE_TO_INTEGRATION_ERROR(TerminalErrorType.INTEGRATION_ERROR),
    PRINTER_BUSY(TerminalErrorType.READER_ERROR),
    PRINTER_PAPERJAM(TerminalErrorType.READER_ERROR),
    PRINTER_OUT_OF_PAPER(TerminalErrorType.READER_ERROR),
    PRINTER_COVER_OPEN(TerminalErrorType.READER_ERROR),
    PRINTER_ABSENT(TerminalErrorType.READER_ERROR),
    PRINTER_UNAVAILABLE(TerminalErrorType.READER_ERROR),
    PRINTER_LOW_BATTERY(TerminalErrorType.READER_ERROR),
    PRINTER_ERROR(TerminalErrorType.READER_ERROR),
    INVALID_MOTO_CONFIGURATION(TerminalErrorType.INTEGRATION_ERROR),
    BARCODE_SCANNER_UNAVAILABLE(TerminalErrorType.READER_ERROR),
    BARCODE_REQUESTED_SCANNER_NOT_FOUND(TerminalErrorType.INTEGRATION_ERROR),
    BARCODE_SCANNING_UNSUPPORTED_DEVICE(TerminalErrorType.INTEGRATION_ERROR),
    SIMULATED_OFFLINE_MODE_NOT_AVAILABLE_IN_LIVEMODE(TerminalErrorType.INTEGRATION_ERROR),
    /**
     * The lone semicolon closes the entry list; Kotlin requires it before the companion object and
     * member functions that follow.
     */
    ;

    companion object {
        /**
         * Accepts either the toString form or the bare entry name: for
         * "INTEGRATION_ERROR.CANCEL_FAILED" substringAfterLast yields "CANCEL_FAILED", and for
         * "CANCEL_FAILED" with no dot the whole string is kept. Matching is case-sensitive, and
         * valueOf throws IllegalArgumentException for any name that is not an entry, including a
         * string ending in a dot, which leaves nothing after it.
         */
        fun fromString(value: String): TerminalErrorCode {
            return valueOf(value.substringAfterLast("."))
        }
    }

    /**
     * Prefixes the category, so CANCELED prints as "USER_ERROR.CANCELED"; code that needs only the
     * entry name must use name rather than string interpolation of the code.
     */
    override fun toString() = "$type.$name"

    /**
     * @suppress
     */
    fun toLogString(): String {
        return "error_code_${type.name.lowercase(Locale.US)}_${this.name.lowercase(Locale.US)}"
    }
}
