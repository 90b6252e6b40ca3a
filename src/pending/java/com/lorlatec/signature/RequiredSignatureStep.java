package com.lorlatec.signature;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.lorlatec.cvmflow.CvmFlowState;
import com.lorlatec.engine.FlowContext;
import com.s.eb.StateListener;
import com.lorlatec.flow.StepChain;

public final class RequiredSignatureStep implements StateListener {

    @Override
    public final void execute(StepChain stripeState, Object obj) {

        StateListener.Defaults.execute(this, stripeState, (FlowContext) obj);
    }

    @Override
    public final void handle(FlowContext stripe) {
        final CvmFlowState b = (CvmFlowState) stripe.getState();
        final boolean signatureRequired = b.signatureRequired;
        final boolean signatureChecked = b.signatureChecked;
        // built but never read
        Object[] args = {signatureRequired, signatureChecked};
        // Both required and checked must hold; otherwise the next step, CDCVM, decides.
        if (signatureRequired && signatureChecked) {
            // Same signature outcome as the supported-signature path; finishing stops CDCVM from
            // running.
            stripe.getProcessingData().Terminal = new OutcomeParameters(null, null, CardholderVerificationMethod.SIGNATURE, new UiRequest(UiRequest.MessageIdentifier.APPROVED_PLEASE_SIGN, null, null, null, null, null, null, 126, null), null, null, null, null, null, null, 0L, null, 4083, null);

            stripe.finish();
        } else {
            stripe.proceed();
        }
    }

}
