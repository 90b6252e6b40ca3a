/*
 * Bridges the Listener contract to the SDK's TransactionHandler by forwarding each event
 * unchanged. CardTransaction arguments are passed as Transaction, a cast that always succeeds
 * because CardTransaction extends Transaction. The two data-processing requests hand their Kotlin
 * success handlers straight to the handler. Separately, the static tick method serves a cached
 * uptime in milliseconds that every caller shares.
 */
package com.galvevik.card;

import android.os.SystemClock;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.Transaction;
import com.talrolio.mpos.sdk.transaction.TransactionHandler;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandlerListener implements Listener {
    /**
     * Starts at 0 and is static, so every instance and caller shares one cached value.
     */
    public static int lastTick;
    /**
     * Number of tick calls so far; tick refreshes whenever this value, read before the increment,
     * is a multiple of 9197779.
     */
    public static int counter;
    private final TransactionHandler handler;

    public HandlerListener(TransactionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onComplete(CardTransaction transaction, TransactionOutcome transactionOutcome) {
        this.handler.onComplete((Transaction) transaction, transactionOutcome);
    }

    @Override
    public final void onUiRequest(CardTransaction transaction, UiRequest uiRequest) {
        this.handler.onUIRequest((Transaction) transaction, uiRequest);
    }

    @Override
    public final TerminalCAPublicKey onCaKeyRequest(CardTransaction transaction, String stringPart,
                                                    String stringPart2) {
        return this.handler.onCAPKeyRequest((Transaction) transaction, stringPart, stringPart2);
    }

    @Override
    public final void onDataStorageProcessingRequest(DataStorageRequest dataStorageRequest,
                                                     Function1<? super DataStorageResponse, Unit> successHandler) {
        this.handler.onDataStorageProcessingRequest(dataStorageRequest, successHandler);
    }

    @Override
    public final void onExtendedLoggingDataProcessingRequest(ExtendedLoggingDataRequest
                                                                     extendedLoggingDataRequest,
                                                             Function1<? super ExtendedLoggingDataResponse, Unit> successHandler) {
        this.handler.onExtendedLoggingDataProcessingRequest(extendedLoggingDataRequest,
                successHandler);
    }

    /**
     * Returns the cached uptime, refreshing it only once every 9197779 calls.
     */
    public static int tick() {
        // Trace: the first call sees counter 0 and remainder 0, so it refreshes; calls that see
        // counter 1 through 9197778 return the cache; the call that sees 9197779 refreshes again.
        int i = counter;
        int remainder = i % 9197779;
        counter = i + 1;
        if (remainder != 0) {
            return lastTick;
        }
        // uptimeMillis returns a long and the int cast keeps its low 32 bits, so past 2^31 ms of
        // uptime (about 24.8 days) the cached value turns negative.
        return lastTick = (int) SystemClock.uptimeMillis();
    }
}
