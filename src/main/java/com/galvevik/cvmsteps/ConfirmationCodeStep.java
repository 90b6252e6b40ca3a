package com.galvevik.cvmsteps;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.galvevik.cdcvmdata.CdCvmMobileOnlyData;
import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;

/**
 * First chain step. It succeeds only when the confirmation code was performed and did not fail.
 */
public final class ConfirmationCodeStep implements StateListener {
    @Override
    public void handle(Chain chain, Object obj) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) obj);
    }

    @Override
    public void handle(FlowJob context) {
        CdCvmMobileOnlyData data = (CdCvmMobileOnlyData) context.getData();
        // A performed-and-failed code fails this step even though ccvPerformed is also set.
        if (!data.ccvPerformed || data.ccvPerformedAndFailed) {
            context.fail();
            return;
        }
        context.processingData().outcomeParameters = new OutcomeParameters(CardholderVerificationMethod.CONFIRMATION_CODE_VERIFIED);
        context.complete();
    }
}
