package com.sdk.emv;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

/**
 * One application entry (61) of the card's directory: ADF name (4F), kernel identifier (9F2A),
 * extended selection (9F29) and, in details, the priority indicator (87). An absent object is a
 * Tlv with null content.
 */
public final class ApplicationRecord {
    public final Tlv adfName;
    public final Tlv kernelIdentifier;
    public final Tlv extendedSelection;
    public final Details details;

    public ApplicationRecord(Tlv adfName, Tlv kernelIdentifier, Tlv extendedSelection, Tlv priority) {
        this.adfName = adfName;
        this.kernelIdentifier = kernelIdentifier;
        this.extendedSelection = extendedSelection;
        this.details = new Details(priority);
    }

    public static final class Details {
        public final Tlv priority;

        Details(Tlv priority) {
            this.priority = priority;
        }
    }
}
