package com.lorlatec.tvr;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.lorlatec.chain.Stage;
import com.lorlatec.flow.PassThroughSession;
import com.lorlatec.flow.Session;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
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
    public final void handle(Chain pipeline, Object o) {
        StateListener.Ticker.dispatch(this, pipeline, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob context) {
        // PassThroughSession reuses the current card data, so the failure mark is applied to the
        // caller's state.
        context.run((Session) new PassThroughSession(context.getData()), (Chain) new StripeRequest().then((Stage) new TvrValidationStep(this.tagSpec, this.range)).then((Stage) new TvrFailureStep()));
    }
}
