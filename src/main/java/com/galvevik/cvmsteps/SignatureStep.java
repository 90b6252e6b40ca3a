package com.galvevik.cvmsteps;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.galvevik.cdcvmdata.CdCvmMobileOnlyData;
import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;

/**
 * Chain step that picks signature verification when both fallback-to-signature and terminal
 * signature support hold.
 */
public final class SignatureStep implements StateListener {
    @Override
    public void handle(Chain chain, Object obj) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) obj);
    }

    @Override
    public void handle(FlowJob context) {
        CdCvmMobileOnlyData data = (CdCvmMobileOnlyData) context.getData();
        // Fails instead of completing when either condition is false, passing control to the next
        // step in the chain.
        if (!data.cvmFallbackToSignatureAllowed || !data.signatureSupported) {
            context.fail();
            return;
        }
        context.processingData().outcomeParameters = new OutcomeParameters(CardholderVerificationMethod.SIGNATURE);
        context.complete();
    }
}
