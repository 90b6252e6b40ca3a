package com.s.ci;

import com.payment.chain.Chain;
import com.s.eb.StateListener;
import com.payment.step.StepContext;

public final class ChannelCheckStep implements StateListener {

    @Override
    public final void handle(Chain chain, Object context) {
        StateListener.DefaultImpls.handle(this, chain, (StepContext) context);
    }

    @Override
    public final void execute(StepContext step) {

        (new Object[1])[0] = step.session().cardChannel.isAvailable();
        step.next();
    }


}
