package com.s.er;

/**
 * Specifies the transaction type.
 */
public enum TransactionType {
    /**
     * Purchase/Debit
     */
    PURCHASE,
    /**
     * Purchase with Cashback
     */
    PURCHASE_WITH_CASHBACK,

    /**
     * Refund/Credit
     */
    REFUND
}
