/*
 * Pipeline step that asks the session's card channel whether it is available and then passes
 * control on, whatever the answer.
 */
package com.s.ci;

import com.sdk.chain.Chain;
import com.s.eb.StateListener;
import com.s.eb.FlowJob;

public final class ChannelCheckStep implements StateListener {

    @Override
    public final void handle(Chain chain, Object context) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) context);
    }

    @Override
    public final void handle(FlowJob step) {

        (new Object[1])[0] = step.session().getCardChannel().isAvailable();
        step.proceed();
    }


}
