package com.lorlatec.signature;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.lorlatec.cvmflow.CvmFlowState;
import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.StateListener;

public final class SupportedSignatureStep implements StateListener {

    @Override
    public final void handle(Chain stripeState, Object obj) {

        StateListener.Ticker.dispatch(this, stripeState, (FlowJob) obj);

    }

    @Override
    public final void handle(FlowJob stripe) {
        final CvmFlowState b = (CvmFlowState) stripe.getData();
        final boolean signatureSupported = b.signatureSupported;
        final boolean signatureChecked = b.signatureChecked;
        // built but never read
        Object[] args = {signatureSupported, signatureChecked};
        // Signature is chosen only when supported and checked; otherwise control passes to the
        // next step, CDCVM in the online-PIN fallback chain.
        if (signatureSupported && signatureChecked) {
            // Overwrites Terminal with a signature outcome and an approved-please-sign prompt,
            // then finishes so later steps are skipped.
            stripe.processingData().Terminal = new OutcomeParameters(null, null, CardholderVerificationMethod.SIGNATURE, new UiRequest(UiRequest.MessageIdentifier.APPROVED_PLEASE_SIGN, null, null, null, null, null, null, 126, null), null, null, null, null, null, null, 0L, null, 4083, null);

            stripe.complete();
        } else {
            stripe.proceed();
        }
    }
}
