package com.zaldanix.cvm;

import com.zalratec.bytes.ByteString;
import com.zalratec.bytes.ByteUtils;
import com.zalratec.data.DataStores;
import com.zalratec.data.TagStore;
import com.s.ho.SharedHandle;
import com.zalratec.tags.AmountTag;
import com.gardatia.tags.CardTransactionTypeChecks;
import com.zalratec.tags.CvmListTag;
import com.gardatia.tags.FlagCard;
import com.zalratec.tags.Session;

public final class CvmRule {
    byte cvmCode;
    private TagStore flagStore;
    private TagStore cardData;

    private TagStore transactionStore;
    private static final byte[] validCvmCodes = new byte[]{0, 1, 2, 3, 4, 5, 30, 31};
    private SharedHandle logger = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    byte rule;

    public CvmRule(ByteString currentCardVerificationMethod, DataStores store) {
        this.cvmCode = currentCardVerificationMethod.byteAt(0);
        this.rule = currentCardVerificationMethod.byteAt(1);
        this.transactionStore = store.terminalData();
        this.cardData = store.cardData();
        this.flagStore = store.kernelData();
    }

    public final boolean matchesRule() {
        CardTransactionTypeChecks transactionType = (CardTransactionTypeChecks) this.transactionStore.get(Integer.valueOf(156));
        CvmListTag cvmList = (CvmListTag) this.cardData.get(Integer.valueOf(142));
        switch (this.rule) {
            case 0:
                return true;
            case 1:
                return transactionType != null && transactionType.isUnattendedCash();
            case 2:
                return transactionType != null && !transactionType.isUnattendedCash()
                        && !transactionType.isCashDisbursementType() && !transactionType.isPurchaseWithCashback();
            case 3:
                return evaluateCvm();
            case 4:
                return transactionType != null && transactionType.isCashDisbursementType();
            case 5:
                return transactionType != null && transactionType.isPurchaseWithCashback();
            case 6:
                return sameDataAs() && compareAmount(-1, cvmList.amountX());
            case 7:
                return sameDataAs() && compareAmount(1, cvmList.amountX());
            case 8:
                return sameDataAs() && compareAmount(-1, cvmList.amountY());
            case 9:
                return sameDataAs() && compareAmount(1, cvmList.amountY());
            default:
                return false;
        }
    }

    private boolean evaluateCvm() {
        FlagCard capabilities = (FlagCard) this.flagStore.get(Integer.valueOf(40755));
        if (capabilities == null) {
            return false;
        }
        switch (this.cvmCode & 63) {
            case 0:
                return true;
            case 1:
                return capabilities.isFlag1Bit8();
            case 2:
                return capabilities.isOnlinePinSupported();
            case 3:
                return capabilities.isFlag1Bit8() && capabilities.isSignatureSupported();
            case 4:
                return capabilities.isEncipheredPinSupported();
            case 5:
                return capabilities.isEncipheredPinSupported() && capabilities.isSignatureSupported();
            case 30:
                return capabilities.isSignatureSupported();
            case 31:
                return capabilities.isFlag1Bit4();
            default:
                return false;
        }
    }

    public final boolean matchesCvmBits() {
        return ByteString.fromByte(this.cvmCode).isBitSet(0, 7);
    }

    public final boolean isValidCvmCode() {
        byte b = (byte) (this.cvmCode & 63);
        byte[] bArr = validCvmCodes;
        for (byte b2 : bArr) {
            if (b2 == b) {
                return true;
            }
        }
        return false;
    }

    private boolean sameDataAs() {
        Session appSelection = this.transactionStore.get(Integer.valueOf(24362));
        Session selection = this.cardData.get(Integer.valueOf(40770));
        if (appSelection == null) {
            return false;
        }
        if (selection == null) {
            return false;
        }
        appSelection.getCard().toHexString();
        selection.getCard().toHexString();
        return appSelection.getCard().contentEquals(selection.getCard());
    }

    private boolean compareAmount(int direction, ByteString incomingAmount) {
        try {
            Session amountTag = (AmountTag) this.transactionStore.get(Integer.valueOf(40706));
            if (amountTag == null) {
                return false;
            }
            long cId = Integer.parseInt(ByteString.copyOf(amountTag.getCard()).toHexString(), 10);
            long lastMatchLength = ByteUtils.toLong(incomingAmount.toByteArray());
            if (direction == 1) {
                return cId > lastMatchLength;
            }
            if (direction == -1) {
                return cId < lastMatchLength;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    public final boolean isNoCvmRequired() {
        return (this.cvmCode & 63) == 31;
    }

    public final boolean isFailCvm() {
        return (this.cvmCode & 63) == 0;
    }

    public final boolean isOnlinePinRule() {
        return (this.cvmCode & 63) == 2;
    }

    public final boolean isFailIfUnsuccessful() {
        return (this.cvmCode & 63) == 30;
    }

    public final boolean isSignatureRule() {
        return evaluateCvm() && !isFailCvm();
    }
}
