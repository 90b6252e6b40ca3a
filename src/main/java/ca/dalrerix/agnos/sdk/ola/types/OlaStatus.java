package ca.dalrerix.agnos.sdk.ola.types;

/**
 * Status of a user interface request (EMV contactless book A), in specification order.
 */
public enum OlaStatus {
    NOT_READY,
    IDLE,
    READY_TO_READ,
    PROCESSING,
    CARD_READ_SUCCESSFULLY,
    PROCESSING_ERROR
}
