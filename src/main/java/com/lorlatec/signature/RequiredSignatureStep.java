/*
 * First step of the required-signature branch. It selects a signature outcome when a signature is
 * required and fallback to signature is allowed, which ends the sub-flow; otherwise it passes
 * control to the next step, which in the online-PIN handler's chain is the CDCVM step.
 */
package com.lorlatec.signature;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.galvevik.signaturenocvm.SignatureAndNoCvmData;
import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.StateListener;

public final class RequiredSignatureStep implements StateListener {

    @Override
    public final void handle(Chain stripeState, Object obj) {

        StateListener.Ticker.dispatch(this, stripeState, (FlowJob) obj);
    }

    @Override
    public final void handle(FlowJob stripe) {
        final SignatureAndNoCvmData b = (SignatureAndNoCvmData) stripe.getData();
        final boolean signatureRequired = b.signatureRequired;
        final boolean signatureChecked = b.cvmFallbackToSignatureAllowed;
        // built but never read
        Object[] args = {signatureRequired, signatureChecked};
        // Both flags must be true; complete() here keeps the CDCVM step from running, while
        // proceed() lets that step decide.
        if (signatureRequired && signatureChecked) {
            stripe.processingData().outcomeParameters = new OutcomeParameters(CardholderVerificationMethod.SIGNATURE, new UiRequest(UiRequest.MessageIdentifier.APPROVED_PLEASE_SIGN, null, null, null, null, null, null));

            stripe.complete();
        } else {
            stripe.proceed();
        }
    }

}
