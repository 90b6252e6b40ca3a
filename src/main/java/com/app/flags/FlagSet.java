/*
 * Immutable snapshot of seven boolean flags, built per flow job by FlagSetSource and read by the
 * outcome listeners to choose between complete, proceed and fail.
 */
package com.app.flags;

public final class FlagSet {
    public final boolean onlineCryptogramRequired;
    public final boolean cvmSignatureExpected;
    public final boolean cvmCustomExpected;
    /**
     * True only when the entry point's ADF name is present and active.
     */
    public final boolean asEnabled;
    public final boolean terminalStopped;
    /**
     * Copied from the processing data's evenFlag.
     */
    public final boolean sdkEnabled;
    /**
     * Copied from the terminal state's completed status, not from a flag of the same name.
     */
    public final boolean selfEnabled;

    public FlagSet(boolean onlineCryptogramRequired, boolean cvmSignatureExpected, boolean cvmCustomExpected, boolean asEnabled, boolean terminalStopped, boolean sdkEnabled, boolean selfEnabled) {
        this.onlineCryptogramRequired = onlineCryptogramRequired;
        this.cvmSignatureExpected = cvmSignatureExpected;
        this.cvmCustomExpected = cvmCustomExpected;
        this.asEnabled = asEnabled;
        this.terminalStopped = terminalStopped;
        this.sdkEnabled = sdkEnabled;
        this.selfEnabled = selfEnabled;
    }
}
