/*
 * Declares the ways a card reader begins a transaction: a plain start, a mode C or kernel start
 * with extra data, and two re-presentment starts that each take a data storage update. Every
 * method takes a transaction handler and returns a Transaction.
 */
package com.talrolio.mpos.sdk.cardreader;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.StartDWriteDataStorageUpdate;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.WriteDataStorageUpdate;
import com.talrolio.mpos.sdk.data.external.TransactionExtras;
import com.talrolio.mpos.sdk.transaction.Transaction;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionHandler;

public interface CardReader {

    Transaction startTransaction(
        TransactionData transactionData, TransactionHandler transactionHandler
    );

    Transaction startModeCTransaction(
        TransactionData transactionData, TransactionHandler transactionHandler, TransactionExtras transactionExtras
    );

    Transaction startKernelTransaction(
        TransactionData transactionData, TransactionHandler transactionHandler, TransactionExtras transactionExtras
    );

    /**
     * Unlike the first three starts, re-presentment takes a storage update instead of
     * TransactionData, and no extras.
     */
    Transaction startRePresentmentStartD(
        StartDWriteDataStorageUpdate startDWriteDataStorageUpdate, TransactionHandler transactionHandler
    );

    Transaction startRePresentment(
        WriteDataStorageUpdate writeDataStorageUpdate, TransactionHandler transactionHandler
    );
}
