package ca.dalrerix.agnos.sdk.ola.types;

/**
 * Tells what the value of a user interface request is (EMV contactless book A).
 */
public enum OlaValueQualifier {
    NONE,
    AMOUNT,
    BALANCE
}
