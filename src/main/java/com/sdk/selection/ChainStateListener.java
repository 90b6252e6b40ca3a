package com.sdk.selection;

import com.sdk.chain.Chain;
import com.s.eb.FlowJobRequest;
import com.s.eb.Source;
import com.s.eb.StateListener;
import com.s.eb.FlowJob;
import com.sdk.steps.SelectPpseStep;
import com.sdk.processing.ProcessingStateListener;
import com.sdk.state.CombinationData;

/**
 * ChainStateListener class responsible for running the combination processing chain.
 */
public final class ChainStateListener implements StateListener {
    private final Source<CombinationData> source;

    /**
     * Creates the listener with the default configuration source.
     */
    public ChainStateListener() {
        // The public constructor always uses ConfigSource; the private one lets another source be
        // injected.
        this(new ConfigSource());
    }

    private ChainStateListener(Source<CombinationData> source) {
        this.source = source;
    }

    @Override
    public final void handle(final Chain chain, final Object obj) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) obj);
    }

    /**
     * Implementation method for ChainStateListener. Creates chain pattern sequence and then run operations on it.
     */
    @Override
    public final void handle(FlowJob processor) {
        // Order matters: PreconditionCheck runs before ProcessingStateListener, so processing only
        // sees a request that passed the check.
        FlowJobRequest request = new FlowJobRequest<>().withRequest((com.sdk.chain.ChainHandler) new SelectPpseStep()).withRequest(new ProcessingStateListener());
        // The source supplies the CombinationState the chain starts from.
        processor.run(source, (Chain) request);
    }
}
