/*
 * Holds the proprietary part of an FCI template as annotated fields: each TlvField tag number is
 * tied either to raw bytes or, for issuerCustomData, to a nested IssuerProprietaryData, and
 * DirectoryEntry holds one of these under tag 165. Getters and setters are the only logic here,
 * and every field stays null until set.
 */
package com.unionpay.kernel.card;

import com.unionpay.kernel.annotation.TlvField;
import com.unionpay.kernel.tags.CustomTagHolder;

public class FciProprietaryData  extends CustomTagHolder {
    /**
     * Tag values are written as signed numbers within short range, the same form TagConstants
     * passes to ByteUtils.toTagName, so an unsigned spelling of the same two bytes would be a
     * different int.
     */
    @TlvField(tag = -16628)
    public IssuerProprietaryData issuerCustomData;
    @TlvField(tag = 80)
    public byte[] label;
    @TlvField(tag = -24815)
    public byte[] issueCodeIndex;
    @TlvField(tag = 24365)
    public byte[] language;
    @TlvField(tag = -24776)
    public byte[] pDol;
    @TlvField(tag = 135)
    public byte[] priorityIndicator;
    @TlvField(tag = -24814)
    public byte[] priorityName;

    public void setIssuerCustomData(IssuerProprietaryData issuerCustomData) {
        this.issuerCustomData = issuerCustomData;
    }

    public IssuerProprietaryData getIssuerCustomData() {
        return issuerCustomData;
    }

    public void setPriorityName(byte[] priorityName) {
        this.priorityName = priorityName;
    }

    public byte[] getPriorityName() {
        return priorityName;
    }

    public void setIssueCodeIndex(byte[] issueCodeIndex) {
        this.issueCodeIndex = issueCodeIndex;
    }

    public byte[] getIssueCodeIndex() {
        return issueCodeIndex;
    }

    public void setLanguage(byte[] language) {
        this.language = language;
    }

    public byte[] getLanguage() {
        return language;
    }

    public void setpDol(byte[] pDol) {
        this.pDol = pDol;
    }

    public byte[] getpDol() {
        return pDol;
    }

    public void setPriorityIndicator(byte[] priorityIndicator) {
        this.priorityIndicator = priorityIndicator;
    }

    public byte[] getPriorityIndicator() {
        return priorityIndicator;
    }

    public void setLabel(byte[] label) {
        this.label = label;
    }

    public byte[] getLabel() {
        return label;
    }
}
