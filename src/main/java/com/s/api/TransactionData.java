package com.s.api;

/**
 * The data of one transaction as sent to a session: a tag store of the transaction's values.
 */
public interface TransactionData {
}
