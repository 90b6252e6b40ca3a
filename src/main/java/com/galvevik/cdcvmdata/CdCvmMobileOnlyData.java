/*
 * Holds an immutable snapshot of the seven booleans that the mobile-only CVM steps test, with
 * value-based equals, hashCode and toString. CdCvmMobileOnlyDataSource fills it once per job, and
 * the steps read it back through context.getData(). Every method visits the fields in constructor
 * order.
 */
package com.galvevik.cdcvmdata;

public final class CdCvmMobileOnlyData {
    public final boolean ccvPerformedAndFailed;
    public final boolean ccvPerformed;
    public final boolean cvmFallbackToSignatureAllowed;
    public final boolean signatureSupported;
    public final boolean cvmFallbackToNoCvmAllowed;
    public final boolean noCvmRequired;
    public final boolean cvmRequired;

    /**
     * All seven parameters are booleans, so a caller that swaps two arguments still compiles;
     * check argument positions against this list, not against names at the call site.
     */
    public CdCvmMobileOnlyData(boolean ccvPerformedAndFailed, boolean ccvPerformed, boolean cvmFallbackToSignatureAllowed, boolean signatureSupported, boolean cvmFallbackToNoCvmAllowed, boolean noCvmRequired, boolean cvmRequired) {
        this.ccvPerformedAndFailed = ccvPerformedAndFailed;
        this.ccvPerformed = ccvPerformed;
        this.cvmFallbackToSignatureAllowed = cvmFallbackToSignatureAllowed;
        this.signatureSupported = signatureSupported;
        this.cvmFallbackToNoCvmAllowed = cvmFallbackToNoCvmAllowed;
        this.noCvmRequired = noCvmRequired;
        this.cvmRequired = cvmRequired;
    }

    private CdCvmMobileOnlyData() {
        // Delegates to the public constructor with every flag false.
        this(false, false, false, false, false, false, false);
    }

    public final boolean equals(Object obj) {
        // An identity match returns true at once; otherwise instanceof also rejects null, so
        // equals(null) is false.
        if (this != obj) {
            if (obj instanceof CdCvmMobileOnlyData) {
                CdCvmMobileOnlyData other = (CdCvmMobileOnlyData) obj;
                // Each nested check compares one flag; the first mismatch drops to the false
                // below.
                if (this.ccvPerformedAndFailed == other.ccvPerformedAndFailed) {
                    if (this.ccvPerformed == other.ccvPerformed) {
                        if (this.cvmFallbackToSignatureAllowed == other.cvmFallbackToSignatureAllowed) {
                            if (this.signatureSupported == other.signatureSupported) {
                                if (this.cvmFallbackToNoCvmAllowed == other.cvmFallbackToNoCvmAllowed) {
                                    if (this.noCvmRequired == other.noCvmRequired) {
                                        if (this.cvmRequired == other.cvmRequired) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each flag adds a 0 or 1 digit in base 31, with ccvPerformedAndFailed as the highest
        // digit. For example, only ccvPerformedAndFailed set gives 31^6 = 887503681, and all seven
        // set gives 917087137. That still fits in an int, so nothing overflows and distinct flag
        // combinations never share a hash.
        int result = this.ccvPerformedAndFailed ? 1 : 0;
        result = result * 31 + (this.ccvPerformed ? 1 : 0);
        result = result * 31 + (this.cvmFallbackToSignatureAllowed ? 1 : 0);
        result = result * 31 + (this.signatureSupported ? 1 : 0);
        result = result * 31 + (this.cvmFallbackToNoCvmAllowed ? 1 : 0);
        result = result * 31 + (this.noCvmRequired ? 1 : 0);
        return result * 31 + (this.cvmRequired ? 1 : 0);
    }

    public final String toString() {
        // Labels carry an is prefix that the field names lack, so logged names do not match the
        // fields one to one.
        String str = "CdCvmMobileOnlyData(isCcvPerformedAndFailed=";
        StringBuilder append = new StringBuilder();
        append.append(str);
        append.append(this.ccvPerformedAndFailed);
        append.append(", isCcvPerformed=");
        append.append(this.ccvPerformed);
        append.append(", isCvmFallbackToSignatureAllowed=");
        append.append(this.cvmFallbackToSignatureAllowed);
        append.append(", isSignatureSupported=");
        append.append(this.signatureSupported);
        append.append(", isCvmFallbackToNoCvmAllowed=");
        append.append(this.cvmFallbackToNoCvmAllowed);
        append.append(", isNoCvmRequired=");
        append.append(this.noCvmRequired);
        append.append(", isCvmRequired=");
        append.append(this.cvmRequired);
        append.append(")");
        return append.toString();
    }
}
