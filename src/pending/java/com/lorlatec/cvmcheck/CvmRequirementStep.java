package com.lorlatec.cvmcheck;

import com.lorlatec.cvm.CvmFlags;
import com.lorlatec.cvm.CvmState;
import com.lorlatec.engine.FlowContext;
import com.s.eb.StateListener;
import com.lorlatec.flow.StepChain;

public final class CvmRequirementStep implements StateListener {

    @Override
    public final void execute(StepChain stripeState, Object obj) {
        StateListener.Defaults.execute(this, stripeState, (FlowContext) obj);
    }

    @Override
    public final void handle(FlowContext stripe) {
        // A configured CVM requirement wins; the flags are consulted only when the config does not
        // require CVM.
        final boolean isCvmRequired = ((CvmState) stripe.getState()).config.isCvmRequired();
        // built but never read
        Object[] args = {isCvmRequired};
        if (isCvmRequired) {
            requestCvm(stripe);
        } else {
            final CvmFlags flags = ((CvmState) stripe.getState()).flags;
            // built but never read
            Object[] flagArgs = {flags.hasEighthFlag(), flags.hasSignatureFlag()};
            // Either flag alone is enough to request CVM; with neither set the flow finishes here
            // without CVM.
            if (flags.hasEighthFlag() || flags.hasSignatureFlag()) {
                requestCvm(stripe);
            } else {
                stripe.finish();
            }
        }
    }

    /**
     * Triggers the state's source before proceeding so the next step sees its effect.
     */
    private static void requestCvm(FlowContext<CvmState> stripe) {
        stripe.getState().source.trigger();
        stripe.proceed();
    }

}
