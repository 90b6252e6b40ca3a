package com.unionpay.kernel.tags;

/**
 * Errors of the contactless kernel, each with its code and message for the result.
 */
public enum ErrorCode2 {
    UNKNOWN("E000", "Unknown error"),
    NULL_TRANSCEIVER("E001", "No transceiver"),
    NO_RESPONSE("E002", "No response from card"),
    PARSE_RESPONSE_ERROR("E003", "Card response cannot be parsed"),
    INPUT_NUMERIC_FORMAT_ERROR("E004", "Input is not numeric"),
    AID_MISSING("E010", "AID missing"),
    AID_RESPONSE_ERROR("E011", "Application selection failed"),
    GPO_RESPONSE_ERROR("E020", "GPO failed"),
    GPO_RESPONSE_6986("E021", "GPO returned 6986, try again"),
    GPO_RESPONSE_6986_ERROR("E022", "GPO returned 6986"),
    GPO_RESPONSE_UNSUPPORTED("E023", "GPO response format not supported"),
    UNSUPPORTED_QUICS("E024", "qUICS not supported"),
    MANDATORY_TAG_MISSING("E025", "Mandatory tag missing"),
    OFFLINE_DECLINED("E030", "Declined offline"),
    DF01_MISSING("E040", "Reader CVM limit (DF01) missing"),
    DF02_MISSING("E041", "Reader contactless limit (DF02) missing"),
    AMOUNT_EXCEEDS("E042", "Amount exceeds the contactless limit"),
    TERMINAL_PROPERTY_MISSING("E043", "Terminal transaction qualifiers missing");

    public final String code;
    public final String message;

    ErrorCode2(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
