/*
 * Immutable snapshot of fourteen boolean flags that the terminal action analysis rules read to
 * choose between decline, going online, switching interface or proceeding.
 * TerminalActionAnalysisDataSource fills it by position from cryptogram status bits, verification
 * results and card requirements, and each rule reads only the fields it needs. equals and hashCode
 * compare every flag, so two snapshots with the same values are interchangeable in maps or
 * assertions.
 */
package com.galvevik.actionanalysis;

/**
 * Final, with only final primitive fields, so an instance cannot change after construction and can
 * be shared without copying.
 */
final public class TerminalActionAnalysisData {

    /**
     * Card is AAC
     */
    final public boolean isAAC;

    /**
     * Read by AacCryptogramRule, where an AAC leads to onPidLimitReached only when this is true,
     * offline data authentication was performed and CDA did not fail.
     */
    final public boolean pidLimitReached;

    /**
     * Read by both AacCryptogramRule and TcOfflineAuthRule, where a true value counts as an
     * offline authentication failure.
     */
    final public boolean offlineDataAuthenticationWasNotPerformed;

    final public boolean cdaFailed;

    final public boolean isTc;

    /**
     * In TcOfflineAuthRule this flag wins over processOnlineIfCdaFailed when both are set.
     */
    final public boolean switchOtherInterfaceIfOdaFailed;

    final public boolean processOnlineIfCdaFailed;

    /**
     * DeclineConditionsRule declines if this, cardAppearsOnExceptionFile or iccDataMissing is
     * true.
     */
    final public boolean requestedServiceNotAllowedForCardProduct;

    final public boolean cardAppearsOnExceptionFile;

    final public boolean iccDataMissing;

    final public boolean expiredApplication;

    /**
     * AacRule checks this before processOnlineIfCardExpired, so it wins when both are set, and
     * ignores both unless expiredApplication is true.
     */
    final public boolean declineIfCardExpired;

    final public boolean processOnlineIfCardExpired;

    /**
     * NotEffectiveYetRule sends the job online when this is true.
     */
    final public boolean applicationNotEffectiveYet;

    /**
     * All parameters are positional booleans, so swapping two still compiles; keep this order in
     * step with the call in TerminalActionAnalysisDataSource.
     */
    public TerminalActionAnalysisData(final boolean isAAC,
                          final boolean pidLimitReached,
                          final boolean offlineDataAuthenticationWasNotPerformed,
                          final boolean cdaFailed,
                          final boolean isTc,
                          final boolean switchOtherInterfaceIfOdaFailed,
                          final boolean processOnlineIfCdaFailed,
                          final boolean requestedServiceNotAllowedForCardProduct,
                          final boolean cardAppearsOnTerminalExceptionFile,
                          final boolean iccDataMissing,
                          final boolean expiredApplication,
                          final boolean declineIfCardExpired,
                          final boolean processOnlineIfCardExpired,
                          final boolean applicationNotEffectiveYet)
    {
        this.isAAC = isAAC;
        this.pidLimitReached = pidLimitReached;
        this.offlineDataAuthenticationWasNotPerformed = offlineDataAuthenticationWasNotPerformed;
        this.cdaFailed = cdaFailed;
        this.isTc = isTc;
        this.switchOtherInterfaceIfOdaFailed = switchOtherInterfaceIfOdaFailed;
        this.processOnlineIfCdaFailed = processOnlineIfCdaFailed;
        this.requestedServiceNotAllowedForCardProduct = requestedServiceNotAllowedForCardProduct;
        // The parameter name differs from the field name, and toString labels this field with the
        // parameter's name.
        this.cardAppearsOnExceptionFile = cardAppearsOnTerminalExceptionFile;
        this.iccDataMissing = iccDataMissing;
        this.expiredApplication = expiredApplication;
        this.declineIfCardExpired = declineIfCardExpired;
        this.processOnlineIfCardExpired = processOnlineIfCardExpired;
        this.applicationNotEffectiveYet = applicationNotEffectiveYet;
    }

    @Override
    public String toString() {
        return "TerminalActionAnalysisData(isAAC=" + isAAC + ", pidLimitReached=" + pidLimitReached +
                ", offlineDataAuthenticationWasNotPerformed=" + offlineDataAuthenticationWasNotPerformed + ", cdaFailed=" + cdaFailed +
                ", isTc=" + isTc +
                ", switchOtherInterfaceIfOdaFailed=" + switchOtherInterfaceIfOdaFailed +
                ", processOnlineIfCdaFailed=" + processOnlineIfCdaFailed +
                ", requestedServiceNotAllowedForCardProduct=" + requestedServiceNotAllowedForCardProduct +
                ", cardAppearsOnTerminalExceptionFile=" + cardAppearsOnExceptionFile +
                ", iccDataMissing=" + iccDataMissing +
                ", expiredApplication=" + expiredApplication +
                ", declineIfCardExpired=" + declineIfCardExpired +
                ", processOnlineIfCardExpired=" + processOnlineIfCardExpired +
                ", applicationNotEffectiveYet=" + applicationNotEffectiveYet + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(obj instanceof TerminalActionAnalysisData))
            return false;

        TerminalActionAnalysisData thisData = (TerminalActionAnalysisData) obj;
        // All fourteen flags must match; a new field has to be added here and in hashCode, or
        // equal objects could hash differently.
        return this.isAAC == thisData.isAAC &&
                this.pidLimitReached == thisData.pidLimitReached &&
                this.offlineDataAuthenticationWasNotPerformed == thisData.offlineDataAuthenticationWasNotPerformed &&
                this.cdaFailed == thisData.cdaFailed &&
                this.isTc == thisData.isTc &&
                this.switchOtherInterfaceIfOdaFailed == thisData.switchOtherInterfaceIfOdaFailed &&
                this.processOnlineIfCdaFailed == thisData.processOnlineIfCdaFailed &&
                this.requestedServiceNotAllowedForCardProduct == thisData.requestedServiceNotAllowedForCardProduct &&
                this.cardAppearsOnExceptionFile == thisData.cardAppearsOnExceptionFile &&
                this.iccDataMissing == thisData.iccDataMissing &&
                this.expiredApplication == thisData.expiredApplication &&
                this.declineIfCardExpired == thisData.declineIfCardExpired &&
                this.processOnlineIfCardExpired == thisData.processOnlineIfCardExpired &&
                this.applicationNotEffectiveYet == thisData.applicationNotEffectiveYet;
    }

    @Override
    public int hashCode() {
        // Each flag adds 0 or 1 and the running value is multiplied by 31 per step, so the last
        // flag has weight 1 and the one before it 31: only applicationNotEffectiveYet set gives 1,
        // only processOnlineIfCardExpired set gives 31. Weights of early flags overflow int and
        // wrap, which still gives a consistent hash.
        int result = isAAC ? 1 : 0;
        result = 31 * result + (pidLimitReached ? 1 : 0);
        result = 31 * result + (offlineDataAuthenticationWasNotPerformed ? 1 : 0);
        result = 31 * result + (cdaFailed ? 1 : 0);
        result = 31 * result + (isTc ? 1 : 0);
        result = 31 * result + (switchOtherInterfaceIfOdaFailed ? 1 : 0);
        result = 31 * result + (processOnlineIfCdaFailed ? 1 : 0);
        result = 31 * result + (requestedServiceNotAllowedForCardProduct ? 1 : 0);
        result = 31 * result + (cardAppearsOnExceptionFile ? 1 : 0);
        result = 31 * result + (iccDataMissing ? 1 : 0);
        result = 31 * result + (expiredApplication ? 1 : 0);
        result = 31 * result + (declineIfCardExpired ? 1 : 0);
        result = 31 * result + (processOnlineIfCardExpired ? 1 : 0);
        result = 31 * result + (applicationNotEffectiveYet ? 1 : 0);
        return result;
    }

}
