package com.lorlatec.cdcvm;

import com.lorlatec.cdcvmresult.CdcvmResultStep;
import com.lorlatec.cvm.CvmSource;
import com.lorlatec.cvmflow.CvmFlowState;
import com.lorlatec.engine.ConstantSource;
import com.lorlatec.engine.FlowContext;
import com.s.eb.Source;
import com.s.eb.StateListener;
import com.s.eb.StripeRequest;
import com.lorlatec.flow.Step;
import com.lorlatec.flow.StepChain;
import com.lorlatec.nocvm.NoCvmHandler;

public final class CdcvmStep implements StateListener {

    @Override
    public final void execute(StepChain stripeState, Object obj) {

        StateListener.Defaults.execute(this, stripeState, (FlowContext) obj);
    }

    @Override
    public final void handle(FlowContext stripe) {
        CvmFlowState b = (CvmFlowState) stripe.getState();
        final boolean cdCvmRequired = b.cdCvmRequired;
        final boolean cdCvmPerformed = b.cdCvmPerformed;
        // built but never read
        Object[] args = {cdCvmRequired, cdCvmPerformed};
        // CDCVM results are handled only when CDCVM was both required and performed; any other
        // combination falls to the no-CVM check.
        if (cdCvmRequired && cdCvmPerformed) {
            // Starts from a new CvmSource, so the result step gets fresh state rather than this
            // flow's.
            stripe.startFlow((Source) new CvmSource(), (StepChain) new StripeRequest().add((Step) new CdcvmResultStep()));
        } else {
            // Wraps the current state unchanged so the no-CVM handler reads the same flags.
            stripe.startFlow((Source) new ConstantSource(stripe.getState()), (StepChain) new StripeRequest().add((Step) new NoCvmHandler()));
        }
    }

}
