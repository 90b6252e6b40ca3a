package ca.dalrerix.agnos.sdk.ola.types;

/**
 * L3 error of the error indication (EMV contactless book A), in specification order.
 */
public enum OlaErrorL3 {
    OK,
    TIME_OUT,
    STOP,
    AMOUNT_NOT_PRESENT
}
