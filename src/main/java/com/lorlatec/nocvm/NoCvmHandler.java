/*
 * Last-resort verification decision: it either accepts the transaction with no cardholder
 * verification or fails the flow.
 */
package com.lorlatec.nocvm;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.galvevik.signaturenocvm.SignatureAndNoCvmData;
import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.StateListener;

public final class NoCvmHandler implements StateListener {
    @Override
    public final void handle(Chain stripeState, Object obj) {

        StateListener.Ticker.dispatch(this, stripeState, (FlowJob) obj);

    }

    @Override
    public final void handle(FlowJob stripe) {
        final SignatureAndNoCvmData b = (SignatureAndNoCvmData) stripe.getData();
        final boolean noCvmPending = b.cvmFallbackToNoCvmAllowed;
        final boolean noCvmAllowed = b.noCvmRequired;
        // built but never read
        Object[] args = {noCvmPending, noCvmAllowed};
        // Both cvmFallbackToNoCvmAllowed and noCvmRequired must hold; if either is false the job
        // fails instead of proceeding, and no outcome parameters are written.
        if (noCvmPending && noCvmAllowed) {
            // The outcome parameters are set before complete() so they are already in place when
            // the job finishes.
            stripe.processingData().outcomeParameters = new OutcomeParameters(CardholderVerificationMethod.NO_CVM);
            stripe.complete();
        } else {
            stripe.fail();
        }
    }

}
