package com.payments.cardmap;

import com.s.er.TransactionType;

/**
 * The terminal's codes of its transaction types: the value of the Transaction Type tag (9C).
 */
public final class TerminalCodes {
    private TerminalCodes() {
    }

    public static byte codeOf(TransactionType type) {
        switch (type) {
            case PURCHASE_WITH_CASHBACK:
                return 0x09;
            case REFUND:
                return 0x20;
            default:
                return 0x00;
        }
    }
}
