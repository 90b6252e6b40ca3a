package com.lorlatec.nocvm;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.lorlatec.cvmflow.CvmFlowState;
import com.lorlatec.engine.FlowContext;
import com.s.eb.StateListener;
import com.lorlatec.flow.StepChain;

public final class NoCvmHandler implements StateListener {
    @Override
    public final void execute(StepChain stripeState, Object obj) {

        StateListener.Defaults.execute(this, stripeState, (FlowContext) obj);

    }

    @Override
    public final void handle(FlowContext stripe) {
        final CvmFlowState b = (CvmFlowState) stripe.getState();
        // Local names are crossed with the fields they read; the condition needs both, so the
        // result is unaffected.
        final boolean noCvmPending = b.noCvmAllowed;
        final boolean noCvmAllowed = b.noCvmPending;
        // built but never read
        Object[] args = {noCvmPending, noCvmAllowed};
        // Accepts no-CVM only when both flags hold; any other case terminates the flow instead of
        // finishing.
        if (noCvmPending && noCvmAllowed) {
            stripe.getProcessingData().Terminal = new OutcomeParameters(null, null, CardholderVerificationMethod.NO_CVM, null, null, null, null, null, null, null, 0L, null, 4091, null);
            stripe.finish();
        } else {
            stripe.terminate();
        }
    }

}
