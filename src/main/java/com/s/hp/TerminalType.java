/*
 * Lists thirteen terminal types with distinct two-hex-digit codes held as int. There is no lookup
 * from a code back to a constant, so callers can only read getCode.
 */
package com.s.hp;

public enum TerminalType
{
    /**
     * Constants are not in code order, so ordinal() and values() follow the order written here,
     * not the codes.
     */
    OFFLINE_ONLY_FINANCIAL_INSTITUTION_UNATTENDED(0x16),
    OFFLINE_ONLY_FINANCIAL_INSTITUTION_ATTENDED(0x13),
    OFFLINE_ONLY_CARDHOLDER_UNATTENDED(0x36),
    OFFLINE_ONLY_MERCHANT_UNATTENDED(0x26),

    OFFLINE_ONLY_MERCHANT_ATTENDED(0x23),
    OFFLINE_ONLY_FINANCIAL_INSTITUTION_WITH_ONLINE_CAPABILITY_ATTENDED(0x12),
    ONLINE_ONLY_CARDHOLDER_UNATTENDED(0x34),
    ONLINE_ONLY_MERCHANT_UNATTENDED(0x24),

    ONLINE_ONLY_FINANCIAL_INSTITUTION_UNATTENDED(0x14),
    OFFLINE_ONLY_MERCHANT_WITH_ONLINE_CAPABILITY_ATTENDED(0x22),
    ONLINE_ONLY_MERCHANT_ATTENDED(0x21),
    ONLINE_ONLY_FINANCIAL_INSTITUTION_ATTENDED(0x11),

    ONLINE_CAPABLE_FINANCIAL_INSTITUTION_UNATTENDED(0x15);

    private final int code;

    private TerminalType(int code)
    {
        this.code = code;
    }

    public final int getCode()
    {
        return this.code;
    }
}
