/*
 * Runs a nested chain over the same job data. TvrValidationStep checks the given tag against the
 * range, and TvrFailureStep follows it to mark the card data failed and fail the job when the
 * check step proceeds instead of completing.
 */
package com.lorlatec.tvr;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.s.eb.FlowJob;
import com.s.eb.FlowJobRequest;
import com.s.eb.ConstantSource;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

import kotlin.ranges.IntRange;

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
        context.run(new ConstantSource(context.getData()), (Chain) new FlowJobRequest().withRequest(new TvrValidationStep(this.tagSpec, this.range)).withRequest(new TvrFailureStep()));
    }
}
