/*
 * Host callbacks for a card transaction: UI requests, the final outcome and CA public key lookups
 * by RID and index are handled directly, while data-storage and extended-logging requests reply
 * through a supplied callback.
 */
package com.talrolio.mpos.sdk.transaction;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TransactionHandler {
    void onUIRequest(Transaction transaction, UiRequest request);

    /**
     * Reply by invoking callback with a response instead of returning one, so the answer can come
     * later.
     */
    void onDataStorageProcessingRequest(DataStorageRequest dataStorageRequest, Function1<? super DataStorageResponse, Unit> callback);

    void onExtendedLoggingDataProcessingRequest(ExtendedLoggingDataRequest extendedLoggingDataRequest, Function1<? super ExtendedLoggingDataResponse, Unit> callback);

    void onComplete(Transaction transaction, TransactionOutcome result);

    TerminalCAPublicKey onCAPKeyRequest(Transaction transaction, String rid, String index);
}
