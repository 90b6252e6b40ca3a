/*
 * Last step of the mobile-only chain. It completes without cardholder verification only when
 * no-CVM fallback is allowed, the terminal requires no CVM and the qualifiers do not demand CVM.
 */
package com.galvevik.cvmsteps;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.galvevik.cdcvmdata.CdCvmMobileOnlyData;
import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.galvevik.flow.UiEvent;

public final class NoCvmStep implements StateListener {
    @Override
    public void handle(Chain chain, Object obj) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) obj);
    }

    @Override
    public void handle(FlowJob context) {
        CdCvmMobileOnlyData data = (CdCvmMobileOnlyData) context.getData();
        // Any one failing condition takes this branch. It marks the verification results, raises
        // CVM_FAILED, and returns without completing or proceeding.
        if (!data.cvmFallbackToNoCvmAllowed || !data.noCvmRequired || data.cvmRequired) {
            context.processingData().getVerificationResults().set(3, 8, true);
            context.onUiEvent(UiEvent.CVM_FAILED);
            return;
        }
        context.processingData().outcomeParameters = new OutcomeParameters(CardholderVerificationMethod.CONFIRMATION_CODE_VERIFIED);
        context.complete();
    }
}
