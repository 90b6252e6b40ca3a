/*
 * Chooses the next verification branch from signature and no-CVM data. When the
 * device-verification method is both supported and performed, it runs a confirmation-code step
 * over mobile-only data; otherwise it passes the same data on to the no-CVM handler.
 */
package com.lorlatec.cdcvm;

import com.galvevik.cvmsteps.ConfirmationCodeStep;
import com.galvevik.cdcvmdata.CdCvmMobileOnlyDataSource;
import com.galvevik.signaturenocvm.SignatureAndNoCvmData;
import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.s.eb.FlowJobRequest;
import com.s.eb.ConstantSource;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.lorlatec.nocvm.NoCvmHandler;

public final class CdcvmStep implements StateListener {

    @Override
    public final void handle(Chain stripeState, Object obj) {

        // Casts the untyped argument to FlowJob before handing it to Ticker.dispatch with this
        // listener; any other type throws ClassCastException.
        StateListener.Ticker.dispatch(this, stripeState, (FlowJob) obj);
    }

    @Override
    public final void handle(FlowJob stripe) {
        SignatureAndNoCvmData b = (SignatureAndNoCvmData) stripe.getData();
        final boolean cdCvmRequired = b.cdCvmSupported;
        final boolean cdCvmPerformed = b.cdCvmPerformed;
        // built but never read
        Object[] args = {cdCvmRequired, cdCvmPerformed};
        // Both flags must be true, so a method that is supported but not performed falls through
        // to the no-CVM path.
        if (cdCvmRequired && cdCvmPerformed) {
            stripe.run((Source) new CdCvmMobileOnlyDataSource(), (Chain) new FlowJobRequest().withRequest(new ConfirmationCodeStep()));
        } else {
            stripe.run((Source) new ConstantSource(stripe.getData()), (Chain) new FlowJobRequest().withRequest(new NoCvmHandler()));
        }
    }

}
