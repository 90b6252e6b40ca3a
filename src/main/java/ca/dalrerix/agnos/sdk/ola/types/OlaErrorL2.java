package ca.dalrerix.agnos.sdk.ola.types;

/**
 * L2 error of the error indication (EMV contactless book A); the native side picks the constant by
 * its position, so the order is that of the specification.
 */
public enum OlaErrorL2 {
    OK,
    CARD_DATA_MISSING,
    CAM_FAILED,
    STATUS_BYTES,
    PARSING_ERROR,
    MAX_LIMIT_EXCEEDED,
    CARD_DATA_ERROR,
    MAGSTRIPE_NOT_SUPPORTED,
    NO_PPSE,
    PPSE_FAULT,
    EMPTY_CANDIDATE_LIST,
    IDS_READ_ERROR,
    IDS_WRITE_ERROR,
    IDS_DATA_ERROR,
    IDS_NO_MATCHING_AC,
    TERMINAL_DATA_ERROR
}
