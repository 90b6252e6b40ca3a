package com.galvevik.cdcvm;

import com.galvevik.cdcvmdata.CdCvmMobileOnlyData;
import com.galvevik.cdcvmdata.CdCvmMobileOnlyDataSource;
import com.galvevik.chain.ChainHandler;
import com.galvevik.chain.HandlerChain;
import com.galvevik.cvmsteps.ConfirmationCodeStep;
import com.galvevik.cvmsteps.NoCvmStep;
import com.galvevik.cvmsteps.SignatureStep;
import com.galvevik.flow.ProcessingContext;
import com.s.eb.Source;
import com.s.eb.StateListener;
import com.s.eb.StripeRequest;

/**
 * Handler that runs the cardholder-verification fallback chain for the mobile-only CD-CVM case.
 */
public final class CdCvmMobileOnlyHandler implements StateListener {
    private final Source<CdCvmMobileOnlyData> source;

    private CdCvmMobileOnlyHandler(Source<CdCvmMobileOnlyData> source) {
        this.source = source;
    }

    @Override
    public void execute(HandlerChain chain, Object obj) {
        StateListener.DefaultImpls.execute(this, chain, (ProcessingContext) obj);
    }

    public CdCvmMobileOnlyHandler() {
        this(new CdCvmMobileOnlyDataSource());
    }

    /**
     * Order matters: confirmation code first, then signature, then No CVM. Each step either
     * completes the context or fails so that the next one can try.
     */
    @Override
    public void process(ProcessingContext context) {
        StripeRequest request = new StripeRequest().add((ChainHandler) new ConfirmationCodeStep()).add((ChainHandler) new SignatureStep()).add((ChainHandler) new NoCvmStep());
        // Attaches the source, so each step reads a CdCvmMobileOnlyData from context.getState().
        context.attach(this.source, (HandlerChain) request);
    }
}
