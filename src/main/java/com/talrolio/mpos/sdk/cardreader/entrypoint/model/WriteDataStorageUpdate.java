package com.talrolio.mpos.sdk.cardreader.entrypoint.model;

import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

/**
 * What a card re-presentment needs to apply a data storage update: the combination (null when
 * none matched), the transaction data and the processing data of the first presentment.
 */
public final class WriteDataStorageUpdate {
    public final Combination combination;
    public final TransactionData transactionData;
    public final ProcessingData processingData;

    public WriteDataStorageUpdate(Combination combination, TransactionData transactionData,
                                  ProcessingData processingData) {
        this.combination = combination;
        this.transactionData = transactionData;
        this.processingData = processingData;
    }
}
