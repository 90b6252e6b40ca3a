/*
 * Runs the mobile-only cardholder-verification decision as a fixed three-step chain. The public
 * constructor wires in CdCvmMobileOnlyDataSource, and handle(FlowJob) runs the chain with that
 * source so every step reads the same snapshot of flags.
 */
package com.galvevik.cdcvm;

import com.galvevik.cdcvmdata.CdCvmMobileOnlyData;
import com.galvevik.cdcvmdata.CdCvmMobileOnlyDataSource;
import com.sdk.chain.Chain;
import com.galvevik.cvmsteps.ConfirmationCodeStep;
import com.galvevik.cvmsteps.NoCvmStep;
import com.galvevik.cvmsteps.SignatureStep;
import com.s.eb.FlowJob;
import com.s.eb.Source;
import com.s.eb.StateListener;
import com.s.eb.FlowJobRequest;

public final class CdCvmMobileOnlyHandler implements StateListener {
    private final Source<CdCvmMobileOnlyData> source;

    private CdCvmMobileOnlyHandler(Source<CdCvmMobileOnlyData> source) {
        this.source = source;
    }

    @Override
    public void handle(Chain chain, Object obj) {
        // Casts the untyped payload to FlowJob, so any other payload type fails here with
        // ClassCastException.
        StateListener.Ticker.dispatch(this, chain, (FlowJob) obj);
    }

    public CdCvmMobileOnlyHandler() {
        this(new CdCvmMobileOnlyDataSource());
    }

    @Override
    public void handle(FlowJob context) {
        // Step order sets priority: confirmation code is tried first, then signature, and
        // NoCvmStep comes last.
        FlowJobRequest request = new FlowJobRequest().withRequest(new ConfirmationCodeStep()).withRequest(new SignatureStep()).withRequest(new NoCvmStep());
        // Attaches the source, so each step reads a CdCvmMobileOnlyData from context.getData().
        context.run(this.source, (Chain) request);
    }
}
