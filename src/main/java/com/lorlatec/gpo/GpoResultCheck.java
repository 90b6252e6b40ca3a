/*
 * Completes the flow job when the GPO response succeeded; an unsuccessful response is passed on
 * with proceed, so later steps in the chain can deal with it.
 */
package com.lorlatec.gpo;

import com.s.x.GpoApduResponse;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

public final class GpoResultCheck implements StateListener {
    @Override
    public final void handle(Chain pipeline, Object o) {
        StateListener.Ticker.dispatch(this, pipeline, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob context) {
        if (!((GpoApduResponse) context.getData()).isSuccessful()) {
            context.proceed();
            return;
        }
        context.complete();
    }
}
