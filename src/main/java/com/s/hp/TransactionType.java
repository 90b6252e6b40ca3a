/*
 * Five transaction types with distinct int codes; declaration order differs from code order, so
 * ordinal() does not follow the codes.
 */
package com.s.hp;

public enum TransactionType
{
    TRANSACTION_TYPE_UNATTENDED_CASH(0x01),
    TRANSACTION_TYPE_PURCHASE(0x00),

    TRANSACTION_TYPE_CASH_DISBURSEMENT(0x17),

    TRANSACTION_TYPE_PURCHASE_WITH_CASHBACK(0x09),
    TRANSACTION_TYPE_REFUND(0x20);

    private final int code;

    private TransactionType(int code)
    {
        this.code = code;
    }

    public final int getCode()
    {
        return this.code;
    }
}
