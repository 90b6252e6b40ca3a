/*
 * Prepares online stored data before the flow continues. Only for an online transaction with the
 * online store enabled and not yet ready, it loads the store using a key of session id, card key
 * and terminal key. A successful load writes the current TLV list into the store and marks the
 * online stage finished; a failed load clears the store. The flow always proceeds afterwards.
 */
package com.app.online;

import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.StateListener;
import com.app.store.DataStore;
import com.app.store.StoreKey;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.TlvDestination;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

public final class OnlineStageListener implements StateListener {
    @Override
    public final void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public final void handle(FlowJob state) {
        // Reset first, so the flag reads true only when this run loaded the store successfully.
        state.processingData().onlineStageFinished = false;
        if (state.processingData().isOnline() && state.processingData().onlineStoreEnabled) {
            DataStore store = state.processingData().onlineStore;
            if (!store.isReady()) {
                ProcessingData data = state.processingData();
                TlvDestination tlvDestination = data.entryPoint.adfName;
                // Without an ADF name the key is built with a null session id.
                String sessionId = tlvDestination != null ? tlvDestination.getSessionId() : null;
                boolean fetchSuccess = store.load(new StoreKey(sessionId, data.getCardKey(), data.getTerminalKey()));
                if (fetchSuccess) {
                    store.store(data.getTlvList());
                    data.onlineStageFinished = true;
                } else {
                    store.clear();
                }
            }
        }
        // Reached on every path, whether the store was skipped, loaded or cleared.
        state.proceed();
    }
}
