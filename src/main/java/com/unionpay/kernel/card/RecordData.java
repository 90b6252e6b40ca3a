/*
 * Holds card record fields, each an annotated byte array with no conversion or validation in this
 * class; GpoResponse uses it for its tag 119 field. Each of its seventeen tags also appears in
 * TagConstants, where tagName2 to tagName5 and tagName10 to tagName22 are built from the same
 * short values, so the two lists stay paired only if edited together.
 */
package com.unionpay.kernel.card;

import com.unionpay.kernel.annotation.TlvField;
import com.unionpay.kernel.tags.CustomTagHolder;

public class RecordData extends CustomTagHolder {
    /**
     * One of four fields marked mandatory, with atc, issuerApplicationData and secondPath; the
     * other thirteen annotations do not set it.
     */
    @TlvField(mandatory = true, tag = 130)
    public byte[] aip;
    /**
     * Tag 90; the separate pan field uses tag 24372 and lastFourDigitsOfPan tag -24795, and
     * nothing here links their values, so any combination of the three may be set.
     */
    @TlvField(tag = 90)
    public byte[] applicationPrimaryPan;
    @TlvField(mandatory = true, tag = -24778)
    public byte[] atc;
    /**
     * Two cardholder name fields with different tags; neither is filled from the other.
     */
    @TlvField(tag = 24352)
    public byte[] cardHolderName1;
    @TlvField(tag = -24821)
    public byte[] cardHolderName2;
    @TlvField(mandatory = true, tag = -24816)
    public byte[] issuerApplicationData;
    @TlvField(tag = -24795)
    public byte[] lastFourDigitsOfPan;
    @TlvField(tag = -24739)
    public byte[] offlineConsumeAmount;
    @TlvField(tag = 24372)
    public byte[] pan;
    @TlvField(tag = -24708)
    public byte[] partnerPriorityData;
    @TlvField(tag = -24733)
    public byte[] productIdentifier;
    @TlvField(mandatory = true, tag = 87)
    public byte[] secondPath;
    /**
     * secret and secretInfoData are plain byte arrays like the rest; this class does not copy or
     * clear them, and their getters return the stored array itself.
     */
    @TlvField(tag = -24794)
    public byte[] secret;
    @TlvField(tag = -24793)
    public byte[] secretInfoData;
    @TlvField(tag = -24796)
    public byte[] token;
    @TlvField(tag = -24807)
    public byte[] tokenRequestId;
    @TlvField(tag = -24724)
    public byte[] transactionAttribute;

    /**
     * Every setter stores the caller's array reference and every getter returns it, so changing
     * the array after either call changes the record.
     */
    public void setLastFourDigitsOfPan(byte[] bArr) {
        this.lastFourDigitsOfPan = bArr;
    }

    public byte[] getLastFourDigitsOfPan() {
        return this.lastFourDigitsOfPan;
    }

    public void setTokenRequestId(byte[] bArr) {
        this.tokenRequestId = bArr;
    }

    public byte[] getTokenRequestId() {
        return this.tokenRequestId;
    }

    public void setPartnerPriorityData(byte[] bArr) {
        this.partnerPriorityData = bArr;
    }

    public byte[] getPartnerPriorityData() {
        return this.partnerPriorityData;
    }

    public void setProductIdentifier(byte[] bArr) {
        this.productIdentifier = bArr;
    }

    public byte[] getProductIdentifier() {
        return this.productIdentifier;
    }

    public void setToken(byte[] bArr) {
        this.token = bArr;
    }

    public byte[] getToken() {
        return this.token;
    }

    public void setCardHolderName2(byte[] bArr) {
        this.cardHolderName2 = bArr;
    }

    public byte[] getCardHolderName2() {
        return this.cardHolderName2;
    }

    public void setCardHolderName1(byte[] bArr) {
        this.cardHolderName1 = bArr;
    }

    public byte[] getCardHolderName1() {
        return this.cardHolderName1;
    }

    public void setOfflineConsumeAmount(byte[] bArr) {
        this.offlineConsumeAmount = bArr;
    }

    public byte[] getOfflineConsumeAmount() {
        return this.offlineConsumeAmount;
    }

    public void setTransactionAttribute(byte[] bArr) {
        this.transactionAttribute = bArr;
    }

    public byte[] getTransactionAttribute() {
        return this.transactionAttribute;
    }

    public void setPan(byte[] bArr) {
        this.pan = bArr;
    }

    public byte[] getPan() {
        return this.pan;
    }

    public void setSecretInfoData(byte[] bArr) {
        this.secretInfoData = bArr;
    }

    public byte[] getSecretInfoData() {
        return this.secretInfoData;
    }

    public void setSecret(byte[] bArr) {
        this.secret = bArr;
    }

    public byte[] getSecret() {
        return this.secret;
    }

    public void setIssuerApplicationData(byte[] bArr) {
        this.issuerApplicationData = bArr;
    }

    public byte[] getIssuerApplicationData() {
        return this.issuerApplicationData;
    }

    public void setSecondPath(byte[] bArr) {
        this.secondPath = bArr;
    }

    public byte[] getSecondPath() {
        return this.secondPath;
    }

    public void setAtc(byte[] bArr) {
        this.atc = bArr;
    }

    public byte[] getAtc() {
        return this.atc;
    }

    public void setAip(byte[] bArr) {
        this.aip = bArr;
    }

    public byte[] getAip() {
        return this.aip;
    }

    public void setApplicationPrimaryPan(byte[] bArr) {
        this.applicationPrimaryPan = bArr;
    }

    public byte[] getApplicationPrimaryPan() {
        return this.applicationPrimaryPan;
    }
}
