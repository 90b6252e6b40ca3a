/*
 * Answers which terminal type the session's value names. Each public check hands one TerminalType
 * to the private is(), which reads the value afresh on every call and compares its first byte with
 * that type's code; any later bytes are ignored.
 */
package com.gardatia.tags;

import com.s.hp.TerminalType;
import com.zaldanix.values.TagValue;

/**
 * The terminal type (9F35): who operates the terminal (financial institution 1x, merchant 2x,
 * cardholder 3x), attended (x1-x3) or not (x4-x6), and its online capability (online only x1/x4,
 * offline with online x2/x5, offline only x3/x6).
 */
public final class AccountModeChecks extends CardSessionBase {
    public AccountModeChecks(int tag, TagValue card) {
        super(tag, card);
    }

    /**
     * Masking with 0xFF reads the byte as 0 to 255, so a first byte of 0x95 compares as 149 rather
     * than -107 and can match a code above 127.
     */
    private boolean is(TerminalType type) {
        byte[] value = getCard().toArray();
        // An empty value matches no type, so every check returns false instead of failing on the
        // index.
        return value.length > 0 && (value[0] & 0xFF) == type.getCode();
    }

    public boolean isOnlineOnlyFinancialAttended() {
        return is(TerminalType.ONLINE_ONLY_FINANCIAL_INSTITUTION_ATTENDED);
    }

    public boolean isOfflineOnlyFinancialAttended() {
        return is(TerminalType.OFFLINE_ONLY_FINANCIAL_INSTITUTION_ATTENDED);
    }

    public boolean isOnlineOnlyFinancialUnattended() {
        return is(TerminalType.ONLINE_ONLY_FINANCIAL_INSTITUTION_UNATTENDED);
    }

    public boolean isOfflineOnlyFinancialUnattended() {
        return is(TerminalType.OFFLINE_ONLY_FINANCIAL_INSTITUTION_UNATTENDED);
    }

    public boolean isOnlineOnlyMerchantAttended() {
        return is(TerminalType.ONLINE_ONLY_MERCHANT_ATTENDED);
    }

    public boolean isOfflineOnlyMerchantAttended() {
        return is(TerminalType.OFFLINE_ONLY_MERCHANT_ATTENDED);
    }

    public boolean isOnlineOnlyMerchantUnattended() {
        return is(TerminalType.ONLINE_ONLY_MERCHANT_UNATTENDED);
    }

    public boolean isOfflineOnlyMerchantUnattended() {
        return is(TerminalType.OFFLINE_ONLY_MERCHANT_UNATTENDED);
    }

    public boolean isOnlineOnlyCardholderUnattended() {
        return is(TerminalType.ONLINE_ONLY_CARDHOLDER_UNATTENDED);
    }

    public boolean isOfflineOnlyCardholderUnattended() {
        return is(TerminalType.OFFLINE_ONLY_CARDHOLDER_UNATTENDED);
    }
}
