package com.lorlatec.signature;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.lorlatec.cvmflow.CvmFlowState;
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
        final CvmFlowState b = (CvmFlowState) stripe.getData();
        final boolean signatureRequired = b.signatureRequired;
        final boolean signatureChecked = b.signatureChecked;
        // built but never read
        Object[] args = {signatureRequired, signatureChecked};
        // Both required and checked must hold; otherwise the next step, CDCVM, decides.
        if (signatureRequired && signatureChecked) {
            // Same signature outcome as the supported-signature path; finishing stops CDCVM from
            // running.
            stripe.processingData().Terminal = new OutcomeParameters(null, null, CardholderVerificationMethod.SIGNATURE, new UiRequest(UiRequest.MessageIdentifier.APPROVED_PLEASE_SIGN, null, null, null, null, null, null, 126, null), null, null, null, null, null, null, 0L, null, 4083, null);

            stripe.complete();
        } else {
            stripe.proceed();
        }
    }

}
