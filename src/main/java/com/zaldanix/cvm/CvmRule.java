/*
 * Models one two-byte CVM rule. The first byte is a method code: its low six bits name the method
 * and its 0x40 bit is tested by matchesCvmBits. The second byte is a condition code. matchesRule
 * chooses on the condition, reading transaction type, CVM list amounts and selection data from the
 * context's stores, while evaluateCvm and the classifier methods test the method code against the
 * terminal capabilities at 40755 in terminal data.
 */
package com.zaldanix.cvm;

import com.zaldanix.values.TagValue;
import com.zaldanix.bytes.ByteArrays;
import com.zaldanix.context.ContactlessContext;
import com.gardatia.tags.CardStore;
import com.s.ho.SharedHandle;
import com.gardatia.tags.CardTransactionTypeChecks;
import com.zaldanix.tags.CvmList;
import com.gardatia.tags.FlagCard;
import com.gardatia.tags.CardSessionBase;

public final class CvmRule {
    byte cvmCode;
    private CardStore flagStore;
    private CardStore cardData;

    private CardStore transactionStore;
    private static final byte[] validCvmCodes = new byte[]{0, 1, 2, 3, 4, 5, 30, 31};
    private SharedHandle logger = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    byte rule;

    /**
     * The value must hold at least two bytes, or toArray()[1] throws.
     */
    public CvmRule(TagValue currentCardVerificationMethod, ContactlessContext store) {
        this.cvmCode = currentCardVerificationMethod.toArray()[0];
        this.rule = currentCardVerificationMethod.toArray()[1];
        this.transactionStore = store.transactionData();
        this.cardData = store.cardData();
        this.flagStore = store.terminalData();
    }

    public final boolean matchesRule() {
        CardTransactionTypeChecks transactionType = (CardTransactionTypeChecks) this.transactionStore.getItem(Integer.valueOf(156));
        CvmList cvmList = (CvmList) this.cardData.getItem(Integer.valueOf(142));
        // The condition byte is signed, so values from 0x80 up are negative and, like 10 to 127,
        // fall to default and return false.
        switch (this.rule) {
            case 0:
                return true;
            case 1:
                return transactionType != null && transactionType.isUnattendedCash();
            case 2:
                // Holds only for a known transaction type that is none of unattended cash, cash
                // disbursement or purchase with cashback.
                return transactionType != null && !transactionType.isUnattendedCash()
                        && !transactionType.isCashDisbursementType() && !transactionType.isPurchaseWithCashback();
            case 3:
                return evaluateCvm();
            case 4:
                return transactionType != null && transactionType.isCashDisbursementType();
            case 5:
                return transactionType != null && transactionType.isPurchaseWithCashback();
            case 6:
                // Conditions 6 and 8 need the transaction amount below amountX or amountY, and 7
                // and 9 need it above; for example, an amount of 500 against an amountX of 1000
                // matches 6 but not 7. The CVM list must be present whenever sameDataAs passes.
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
        FlagCard capabilities = (FlagCard) this.flagStore.getItem(Integer.valueOf(40755));
        if (capabilities == null) {
            return false;
        }
        // Masking with 63 drops the top two bits, so codes 0x02 and 0x42 both reach case 2.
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
        return (this.cvmCode & 0x40) != 0;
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
        CardSessionBase appSelection = this.transactionStore.getItem(Integer.valueOf(24362));
        CardSessionBase selection = this.cardData.getItem(Integer.valueOf(40770));
        if (appSelection == null) {
            return false;
        }
        if (selection == null) {
            return false;
        }
        appSelection.getCard().toHex();
        selection.getCard().toHex();
        return appSelection.getCard().matches(selection.getCard());
    }

    private boolean compareAmount(int direction, TagValue incomingAmount) {
        try {
            CardSessionBase amountTag = this.transactionStore.getItem(Integer.valueOf(40706));
            if (amountTag == null) {
                return false;
            }
            // The text from toHex is parsed in base 10, so text 000000012345 gives 12345. Any
            // letter digit, or a value above Integer.MAX_VALUE, throws, and the method returns
            // false.
            long cId = Integer.parseInt(amountTag.getCard().toHex(), 10);
            long lastMatchLength = ByteArrays.toLong(incomingAmount.toArray());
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
        // Code 0 passes evaluateCvm but is excluded here, so it never counts as a match.
        return evaluateCvm() && !isFailCvm();
    }
}
