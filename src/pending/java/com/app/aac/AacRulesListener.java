package com.app.aac;

import com.app.aacdata.AacData;
import com.app.aacdata.AacDataSource;
import com.app.aacrules.AacEvaluateRule;
import com.app.aacrules.AacFinishRule;
import com.app.aacrules.AacPrepareRule;
import com.galvevik.rules.AacRule;
import com.app.aacrules.AacValidateRule;
import com.s.eb.FlowJobRequest;
import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

/**
 * Runs the AAC rules as one chain over data taken from its source.
 */
public final class AacRulesListener implements StateListener {
    private final Source<AacData> source;

    private AacRulesListener(Source<AacData> source) {
        this.source = source;
    }

    @Override
    public final void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    /**
     * The no-argument constructor uses AacDataSource as the data source.
     */
    public AacRulesListener() {
        this((Source) new AacDataSource());
    }

    @Override
    public final void handle(FlowJob state) {
        // The order is prepare, validate, evaluate, AacRule, finish; each link works on what the
        // earlier ones left.
        state.run(this.source, (Chain) new FlowJobRequest().withRequest(new AacPrepareRule()).withRequest(new AacValidateRule()).withRequest(new AacEvaluateRule()).withRequest(new AacRule()).withRequest(new AacFinishRule()));
    }
}
