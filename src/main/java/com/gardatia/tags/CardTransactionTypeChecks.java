package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Transaction Type (9C): the first two digits of the processing code, one BCD byte.
 */
public final class CardTransactionTypeChecks extends CardSessionBase {
    private static final int CASH = 0x01;
    private static final int CASHBACK = 0x09;
    private static final int CASH_DISBURSEMENT = 0x17;

    public CardTransactionTypeChecks(int tag, TagValue card) {
        super(tag, card);
    }

    /** 01: cash. */
    public boolean isUnattendedCash() {
        return type() == CASH;
    }

    /** 17: cash disbursement. */
    public boolean isCashDisbursementType() {
        return type() == CASH_DISBURSEMENT;
    }

    /** 09: purchase with cashback. */
    public boolean isPurchaseWithCashback() {
        return type() == CASHBACK;
    }

    private int type() {
        byte[] value = getCard().toArray();
        return value.length > 0 ? value[0] & 0xFF : -1;
    }
}
