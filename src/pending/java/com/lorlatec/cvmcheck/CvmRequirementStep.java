/*
 * Decides whether cardholder verification must be requested. When the config requires it, or when
 * the eighth or signature flag is set, it triggers the state's source and proceeds; otherwise it
 * completes the job with no verification.
 */
package com.lorlatec.cvmcheck;

import com.lorlatec.cvm.CvmFlags;
import com.lorlatec.cvm.CvmState;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

public final class CvmRequirementStep implements StateListener {

    @Override
    public final void handle(Chain stripeState, Object obj) {
        StateListener.Ticker.dispatch(this, stripeState, (FlowJob) obj);
    }

    @Override
    public final void handle(FlowJob stripe) {
        final boolean isCvmRequired = ((CvmState) stripe.getData()).config.isCvmRequired();
        // built but never read
        Object[] args = {isCvmRequired};
        if (isCvmRequired) {
            requestCvm(stripe);
        } else {
            final CvmFlags flags = ((CvmState) stripe.getData()).flags;
            // built but never read
            Object[] flagArgs = {flags.hasEighthFlag(), flags.hasSignatureFlag()};
            // Reached only when the config does not require CVM; either flag on its own is enough
            // to request it.
            if (flags.hasEighthFlag() || flags.hasSignatureFlag()) {
                requestCvm(stripe);
            } else {
                stripe.complete();
            }
        }
    }

    /**
     * Triggers the source before proceed() so the request is issued before the next step runs.
     */
    private static void requestCvm(FlowJob<CvmState> stripe) {
        stripe.getData().source.trigger();
        stripe.proceed();
    }

}
