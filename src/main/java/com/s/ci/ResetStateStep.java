/*
 * Pipeline step that resets the primary and secondary state of the transaction context before
 * passing control on.
 */
package com.s.ci;

import com.s.cn.TransactionContext;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

public final class ResetStateStep implements StateListener {

    @Override
    public final void handle(Chain chain, Object context) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) context);
    }

    @Override
    public final void handle(FlowJob step) {

        Object[] values = new Object[2];
        // The job's data must be a TransactionContext, or this cast throws.
        TransactionContext ctx = (TransactionContext) step.data();

        ctx.primaryState.reset();
        ctx.secondaryState.reset();

        values[0] = ctx.primaryState;
        values[1] = ctx.secondaryState;
        step.proceed();

    }


}
