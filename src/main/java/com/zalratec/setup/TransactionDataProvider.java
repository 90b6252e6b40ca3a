package com.zalratec.setup;

/** What gives a transaction kernel its transaction data. */
public interface TransactionDataProvider {
}
