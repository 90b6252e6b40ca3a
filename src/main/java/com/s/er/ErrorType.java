package com.s.er;

/**
 * Enumeration of error types encountered during transaction processing.
 */
public enum ErrorType {
    /**
     * Card could not be reached due to communication errors. Please try again.
     */
    CARD_COMMUNICATION_ERROR("Could not communicate with the card"),
    /**
     * Card returned invalid data for static/dynamic signatures.
     */
    CARD_AUTHENTICATION_FAILURE("Could not authenticate offline data on the card"),
    /**
     * Mandatory Transaction data received from the card is missing or incorrect.
     */
    CARD_DATA_MISSING("Mandatory Transaction data not received from card"),
    /**
     * Data received from the card has incorrect format.
     */
    CARD_DATA_FORMAT_ERROR("Data received from the card has incorrect format"),
    /**
     * Candidate list empty for selection.
     */
    EMPTY_CANDIDATE_LIST("Card does not contain any application configured by the mPOS application"),
    /**
     * Transaction Data parsing errors.
     */
    DATA_PARSING_ERROR("Transaction data could not be parsed"),
    /**
     * 0x9000 expected but received a different status word.
     */
    FAILED_STATUS_WORD("Status word received in response is other than 0x9000"),
    /**
     * Data received from the terminal has incorrect format.
     */
    TERMINAL_DATA_FORMAT_ERROR("Data received from the terminal has incorrect format"),
    /**
     * Transaction amount provided by mPOS exceeds the maximum
     * reader contactless transaction limit.
     */
    MAX_LIMIT_EXCEEDED("Transaction amount provided by mPOS exceeds the maximum reader contactless transaction limit.")
    , TRANSACTION_DATA_MISSING("Mandatory Transaction Data is missing"),
    PROCESSING_ERROR("Processing Error");


    /**
     * This field is private and has no getter, so the message is not readable outside the enum.
     */
    private final String message;

    ErrorType(String message) {
        // The message is fixed at declaration and never changes.
        this.message = message;
    }
}
