/*
 * For holders flagged contactless, sets the online-cryptogram-required bit in the terminal
 * transaction qualifiers of the shared processing data, then always proceeds. Holders that are not
 * contactless pass through with the qualifiers untouched.
 */
package com.s.bj;

import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.StateListener;
import com.billing.tlv.TlvHolder;

public final class OnlineCryptogramCheck implements StateListener {
    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob pipeline) {
        Object[] logArgs = new Object[1];
        boolean contactless = ((TlvHolder) pipeline.data()).isContactless();
        logArgs[0] = contactless;
        if (contactless) {
            // The bit is only ever set here and never cleared, so a value set earlier stays in
            // place.
            pipeline.processingData().getTerminalTransactionQualifiers().setOnlineCryptogramRequired(true);
            (new Object[1])[0] = pipeline.processingData().getTerminalTransactionQualifiers();
        }
        pipeline.proceed();
    }
}
