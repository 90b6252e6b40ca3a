package com.talrolio.mpos.sdk.transaction;

import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;

/**
 * Running transaction's configuration, data, reader and execution times, plus a cancel hook.
 */
public interface Transaction {
    ReaderConfiguration getConfig();
    TransactionData getTransactionData();
    long getReaderTime();
    long getExecutionTime();
    void cancel();
}
