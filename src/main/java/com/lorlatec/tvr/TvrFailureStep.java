package com.lorlatec.tvr;

import com.lorlatec.carddata.CardData;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

/**
 * Terminal stage: marks the card data failed and fails the flow.
 */
public final class TvrFailureStep implements StateListener {
    @Override
    public final void handle(Chain pipeline, Object o) {
        StateListener.Ticker.dispatch(this, pipeline, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob context) {
        ((CardData) context.getData()).state.markFailed();
        context.fail();
    }
}
