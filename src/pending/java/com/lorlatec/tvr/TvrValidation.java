package com.lorlatec.tvr;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.lorlatec.chain.Pipeline;
import com.lorlatec.chain.Stage;
import com.lorlatec.flow.FlowContext;
import com.lorlatec.flow.PassThroughSession;
import com.lorlatec.flow.Session;
import com.s.eb.StateListener;
import com.s.eb.StripeRequest;

import kotlin.ranges.IntRange;

/**
 * Runs TvrValidationStep then TvrFailureStep on the same card data; the failure step is reached
 * only when the validation step advances.
 */
public final class TvrValidation implements StateListener {
    private final EmvTag tagSpec;
    private final IntRange range;

    public TvrValidation(EmvTag tagSpec, IntRange range) {
        this.tagSpec = tagSpec;
        this.range = range;
    }

    @Override
    public final void handle(Pipeline pipeline, Object o) {
        StateListener.DefaultImpls.handle(this, pipeline, (FlowContext) o);
    }

    @Override
    public final void execute(FlowContext context) {
        // PassThroughSession reuses the current card data, so the failure mark is applied to the
        // caller's state.
        context.startSubFlow((Session) new PassThroughSession(context.getData()), (Pipeline) new StripeRequest().then((Stage) new TvrValidationStep(this.tagSpec, this.range)).then((Stage) new TvrFailureStep()));
    }
}
