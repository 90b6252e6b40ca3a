/*
 * Starts processing on a flow context. Without authentication data, it completes the UI callback
 * at once. Otherwise it chains a pre-check, the application cryptogram check and a post-check,
 * then runs them with a step input source.
 */
package com.s.cb;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.transaction.chain.Step;
import com.transaction.chain.StepCallback;
import com.transaction.core.FlowContext;
import com.s.eb.StateListener;
import com.s.eb.StripeRequest;
import com.s.eb.UiCallback;
import com.transaction.input.StepInputSource;
import com.transaction.postcheck.PostCheckStep;
import com.transaction.precheck.PreCheckStep;

public final class TransactionFlow implements StateListener {
    @Override
    public final void Listener(StepCallback pickParserStep, Object obj) {
        StateListener.Defaults.handle(this, pickParserStep, (FlowContext) obj);
    }

    @Override
    public final void process(FlowContext context) {
        if (((ProcessingData) context.payload()).authenticationData == null) {
            // The cast requires the context object to also implement UiCallback.
            UiCallback.Defaults.complete((UiCallback) context, 0, null, false, 7);
        } else {
            // Steps run in the order they are chained.
            StripeRequest request = new StripeRequest<>().then((Step) new PreCheckStep()).then((Step) new ApplicationCryptogramCheck()).then((Step) new PostCheckStep());
            context.runWith(new StepInputSource(), (StepCallback) request);
        }
    }
}
