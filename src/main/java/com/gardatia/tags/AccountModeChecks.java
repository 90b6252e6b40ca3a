package com.gardatia.tags;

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

    private boolean is(int type) {
        byte[] value = getCard().toArray();
        return value.length > 0 && (value[0] & 0xFF) == type;
    }

    public boolean isOnlineOnlyFinancialAttended() {
        return is(0x11);
    }

    public boolean isOfflineOnlyFinancialAttended() {
        return is(0x13);
    }

    public boolean isOnlineOnlyFinancialUnattended() {
        return is(0x14);
    }

    public boolean isOfflineOnlyFinancialUnattended() {
        return is(0x16);
    }

    public boolean isOnlineOnlyMerchantAttended() {
        return is(0x21);
    }

    public boolean isOfflineOnlyMerchantAttended() {
        return is(0x23);
    }

    public boolean isOnlineOnlyMerchantUnattended() {
        return is(0x24);
    }

    public boolean isOfflineOnlyMerchantUnattended() {
        return is(0x26);
    }

    public boolean isOnlineOnlyCardholderUnattended() {
        return is(0x34);
    }

    public boolean isOfflineOnlyCardholderUnattended() {
        return is(0x36);
    }
}
