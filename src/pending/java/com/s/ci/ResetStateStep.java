package com.s.ci;

import com.payment.chain.Chain;
import com.s.cn.TransactionContext;
import com.s.eb.StateListener;
import com.payment.step.StepContext;

public final class ResetStateStep implements StateListener {

    @Override
    public final void handle(Chain chain, Object context) {
        StateListener.DefaultImpls.handle(this, chain, (StepContext) context);
    }

    @Override
    public final void execute(StepContext step) {

        Object[] values = new Object[2];
        TransactionContext ctx = (TransactionContext) step.state();

        ctx.primaryState.reset();
        ctx.secondaryState.reset();

        values[0] = ctx.primaryState;
        values[1] = ctx.secondaryState;
        step.next();

    }


}
