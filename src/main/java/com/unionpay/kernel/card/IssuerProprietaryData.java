/*
 * Holds issuer data nested under tag -16628 of FciProprietaryData, as annotated fields that are
 * raw byte arrays except dirEntryList. Besides the customTag map from CustomTagHolder, the class
 * has only getters and setters.
 */
package com.unionpay.kernel.card;

import com.unionpay.kernel.annotation.TlvField;
import com.unionpay.kernel.tags.CustomTagHolder;

import java.util.List;

public class IssuerProprietaryData extends CustomTagHolder {
    @TlvField(tag = -8351)
    public byte[] additionalFunctionIndicator;
    /**
     * Elements are typed Object, so nothing here fixes what the list holds; readers must check or
     * cast each element, and the field is null until set.
     */
    @TlvField(tag = 97)
    public List<Object> dirEntryList;
    @TlvField(tag = -24820)
    public byte[] industryAndIssueNumber;
    @TlvField(tag = -24747)
    public byte[] issuerCountryCode;
    @TlvField(tag = -24822)
    public byte[] proprietary;
    @TlvField(tag = -24755)
    public byte[] transLogEntrance;

    public void setIssuerCountryCode(byte[] bArr) {
        this.issuerCountryCode = bArr;
    }

    public byte[] getIssuerCountryCode() {
        return this.issuerCountryCode;
    }

    public void setIndustryAndIssueNumber(byte[] bArr) {
        this.industryAndIssueNumber = bArr;
    }

    public byte[] getIndustryAndIssueNumber() {
        return this.industryAndIssueNumber;
    }

    public void setProprietary(byte[] bArr) {
        this.proprietary = bArr;
    }

    public byte[] getProprietary() {
        return this.proprietary;
    }

    public void setTransLogEntrance(byte[] bArr) {
        this.transLogEntrance = bArr;
    }

    public byte[] getTransLogEntrance() {
        return this.transLogEntrance;
    }

    public void setAdditionalFunctionIndicator(byte[] bArr) {
        this.additionalFunctionIndicator = bArr;
    }

    public byte[] getAdditionalFunctionIndicator() {
        return this.additionalFunctionIndicator;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getDirEntryList.
     */
    public void setDirEntryList(List<Object> list) {
        this.dirEntryList = list;
    }

    public List<Object> getDirEntryList() {
        return this.dirEntryList;
    }
}
