/*
 * Runs a fixed chain of five rules against terminal action analysis data each time a flow job
 * state is handled. The chain-typed handle casts the state to a flow job and passes it to the
 * ticker. The flow-job handle builds a fresh request chain on every call and runs it together with
 * the data source held since construction.
 */
package com.app.aac;

import com.galvevik.actionanalysis.TerminalActionAnalysisData;
import com.galvevik.actionanalysis.TerminalActionAnalysisDataSource;
import com.galvevik.rules.AacCryptogramRule;
import com.galvevik.rules.TcOfflineAuthRule;
import com.galvevik.rules.DeclineConditionsRule;
import com.galvevik.rules.AacRule;
import com.galvevik.rules.NotEffectiveYetRule;
import com.s.eb.FlowJobRequest;
import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

public final class AacRulesListener implements StateListener {
    private final Source<TerminalActionAnalysisData> source;

    private AacRulesListener(Source<TerminalActionAnalysisData> source) {
        this.source = source;
    }

    @Override
    public final void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    /**
     * Default wiring creates its own terminal action analysis data source.
     */
    public AacRulesListener() {
        this((Source) new TerminalActionAnalysisDataSource());
    }

    @Override
    public final void handle(FlowJob state) {
        // Requests are appended in this order: decline conditions, not effective yet, AAC
        // cryptogram, AAC, then TC offline auth, and that order is the chain handed to run.
        state.run(this.source, (Chain) new FlowJobRequest().withRequest(new DeclineConditionsRule()).withRequest(new NotEffectiveYetRule()).withRequest(new AacCryptogramRule()).withRequest(new AacRule()).withRequest(new TcOfflineAuthRule()));
    }
}
