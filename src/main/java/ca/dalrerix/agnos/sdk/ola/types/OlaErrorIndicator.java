/*
 * Immutable record of error details: an L2 error, an L3 error, plus the raw ints sw1sw2 and
 * messageOnError, all stored exactly as given.
 */
package ca.dalrerix.agnos.sdk.ola.types;

public final class OlaErrorIndicator {
    public final OlaErrorL2 errorL2;
    public final OlaErrorL3 errorL3;
    public final int sw1sw2;
    public final int messageOnError;

    public OlaErrorIndicator(OlaErrorL2 errorL2,
                             OlaErrorL3 errorL3,
                             int sw1sw2,
                             int messageOnError) {
        this.errorL2 = errorL2;
        this.errorL3 = errorL3;
        this.sw1sw2 = sw1sw2;
        this.messageOnError = messageOnError;
    }
}
