/*
 * Holds an immutable snapshot of seven booleans for choosing between signature and no-CVM, filled
 * by SignatureAndNoCvmDataSource. equals, hashCode and toString all visit the flags in constructor
 * order, which differs from the order in which the fields are declared.
 */
package com.galvevik.signaturenocvm;

public final class SignatureAndNoCvmData {
    public final boolean cdCvmPerformed;
    public final boolean cdCvmSupported;
    public final boolean cvmFallbackToNoCvmAllowed;
    public final boolean cvmFallbackToSignatureAllowed;
    public final boolean noCvmRequired;
    public final boolean signatureRequired;
    public final boolean signatureSupported;

    /**
     * Parameter order runs from signatureRequired first to cdCvmPerformed last, not in field
     * declaration order. All parameters are booleans, so a swapped argument compiles silently.
     */
    public SignatureAndNoCvmData(boolean signatureRequired, boolean signatureSupported, boolean cvmFallbackToSignatureAllowed, boolean cdCvmSupported, boolean cvmFallbackToNoCvmAllowed, boolean noCvmRequired, boolean cdCvmPerformed) {
        this.signatureRequired = signatureRequired;
        this.signatureSupported = signatureSupported;
        this.cvmFallbackToSignatureAllowed = cvmFallbackToSignatureAllowed;
        this.cdCvmSupported = cdCvmSupported;
        this.cvmFallbackToNoCvmAllowed = cvmFallbackToNoCvmAllowed;
        this.noCvmRequired = noCvmRequired;
        this.cdCvmPerformed = cdCvmPerformed;
    }

    private SignatureAndNoCvmData() {
        // Delegates to the public constructor with every flag false.
        this(false, false, false, false, false, false, false);
    }

    public final boolean equals(Object obj) {
        // Identity returns true at once; instanceof rejects null and other types, so those return
        // false.
        if (this != obj) {
            if (obj instanceof SignatureAndNoCvmData) {
                SignatureAndNoCvmData other = (SignatureAndNoCvmData) obj;
                // Flags are compared one by one in constructor order, and the first mismatch drops
                // to the false below.
                if (this.signatureRequired == other.signatureRequired) {
                    if (this.signatureSupported == other.signatureSupported) {
                        if (this.cvmFallbackToSignatureAllowed == other.cvmFallbackToSignatureAllowed) {
                            if (this.cdCvmSupported == other.cdCvmSupported) {
                                if (this.cvmFallbackToNoCvmAllowed == other.cvmFallbackToNoCvmAllowed) {
                                    if (this.noCvmRequired == other.noCvmRequired) {
                                        if (this.cdCvmPerformed == other.cdCvmPerformed) {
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
        // Each flag is a 0 or 1 digit in base 31, with signatureRequired highest. Only
        // signatureRequired set gives 887503681, only cdCvmPerformed set gives 1, and all set
        // gives 917087137. That is below Integer.MAX_VALUE, so each of the 128 combinations gets
        // its own hash.
        int result = this.signatureRequired ? 1 : 0;
        result = result * 31 + (this.signatureSupported ? 1 : 0);
        result = result * 31 + (this.cvmFallbackToSignatureAllowed ? 1 : 0);
        result = result * 31 + (this.cdCvmSupported ? 1 : 0);
        result = result * 31 + (this.cvmFallbackToNoCvmAllowed ? 1 : 0);
        result = result * 31 + (this.noCvmRequired ? 1 : 0);
        return result * 31 + (this.cdCvmPerformed ? 1 : 0);
    }

    public final String toString() {
        // Labels use an is prefix and follow constructor order, so logged output lists
        // signatureRequired first.
        String str = "SignatureAndNoCvmData(isSignatureRequired=";
        StringBuilder append = new StringBuilder();
        append.append(str);
        append.append(this.signatureRequired);
        append.append(", isSignatureSupported=");
        append.append(this.signatureSupported);
        append.append(", isCvmFallbackToSignatureAllowed=");
        append.append(this.cvmFallbackToSignatureAllowed);
        append.append(", isCdCvmSupported=");
        append.append(this.cdCvmSupported);
        append.append(", isCvmFallbackToNoCvmAllowed=");
        append.append(this.cvmFallbackToNoCvmAllowed);
        append.append(", isNoCvmRequired=");
        append.append(this.noCvmRequired);
        append.append(", isCdCvmPerformed=");
        append.append(this.cdCvmPerformed);
        append.append(")");
        return append.toString();
    }
}
