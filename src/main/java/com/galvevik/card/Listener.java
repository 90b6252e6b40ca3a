/*
 * Receives card-transaction events, each tagged with the CardTransaction that raised it:
 * completion, UI requests, and a CA public key lookup that returns the key. The data-storage and
 * extended-logging requests carry no transaction; each comes instead with a Kotlin Function1 that
 * accepts the matching response type.
 */
package com.galvevik.card;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Listener {
    void onComplete(CardTransaction transaction, TransactionOutcome outcome);

    void onUiRequest(CardTransaction transaction, UiRequest uiRequest);

    /**
     * DefaultCardCallback and HandlerListener both pass the returned key back to their caller
     * unchanged.
     */
    TerminalCAPublicKey onCaKeyRequest(CardTransaction transaction, String str, String str2);

    void onDataStorageProcessingRequest(DataStorageRequest dataStorageRequest,
                                        Function1<? super DataStorageResponse, Unit> successHandler);

    void onExtendedLoggingDataProcessingRequest(ExtendedLoggingDataRequest extendedLoggingDataRequest,
                                                Function1<? super ExtendedLoggingDataResponse, Unit> successHandler);
}
