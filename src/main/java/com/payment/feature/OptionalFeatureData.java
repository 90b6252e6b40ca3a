/*
 * Immutable value holding three capability flags of a card candidate: data storage, extended
 * logging and tearing recovery. It is built either with every flag false or from a Candidate's
 * accessors. Equality, hashing and the text form cover exactly these three flags, so two instances
 * with the same flags are interchangeable.
 */
package com.payment.feature;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;

public final class OptionalFeatureData {

    public final boolean dataStorageSupported;
    public final boolean extendedLoggingSupported;
    public final boolean tearingRecoverySupported;


    private OptionalFeatureData(boolean dataStorageSupported, boolean extendedLoggingSupported, boolean tearingRecoverySupported) {
        this.dataStorageSupported = dataStorageSupported;
        this.extendedLoggingSupported = extendedLoggingSupported;
        this.tearingRecoverySupported = tearingRecoverySupported;
    }

    /**
     * Default for when no candidate is selected: every capability is reported as unsupported.
     */
    public OptionalFeatureData() {
        this(false, false, false);
    }


    /**
     * Reads the three answers from the candidate once, so later changes to the candidate are not
     * reflected. A null candidate throws here, so callers must check for null first.
     */
    public OptionalFeatureData(Candidate adfName) {
        this(adfName.isDataStorageSupported(), adfName.getExtendedLoggingSupported(), adfName.isTearingRecoverySupported());
    }


    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OptionalFeatureData) {
                OptionalFeatureData o = (OptionalFeatureData) other;
                if (this.dataStorageSupported == o.dataStorageSupported) {
                    if (this.extendedLoggingSupported == o.extendedLoggingSupported) {
                        if (this.tearingRecoverySupported == o.tearingRecoverySupported) {
                            return true;
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {

        int n;

        int result;
        // Combines the flags as ((storage*31)+logging)*31+tearing, with each flag counted as 0 or
        // 1; all true gives (31+1)*31+1 = 993, and all false gives 0.
        n = this.dataStorageSupported ? 1 : 0;
        result = n * 31;
        int logging = this.extendedLoggingSupported ? 1 : 0;

        result = (result + logging) * 31;
        n = this.tearingRecoverySupported ? 1 : 0;
        result += n;
        return result;
    }

    @Override
    public final String toString() {
        return "OptionalFeatureData(" +
                "dataStorageSupported=" + this.dataStorageSupported + ", " +
                "extendedLoggingSupported=" + this.extendedLoggingSupported + ", " +
                "tearingRecoverySupported=" + this.tearingRecoverySupported + ')';
    }
}
