package com.sdk.selection;

import com.sdk.chain.Chain;
import com.sdk.core.ChainRequest;
import com.s.eb.Source;
import com.s.eb.StateListener;
import com.sdk.core.TransactionProcessor;
import com.sdk.precondition.PreconditionCheck;
import com.sdk.processing.ProcessingStateListener;
import com.sdk.state.CombinationState;

/**
 * ChainStateListener class responsible for running the combination processing chain.
 */
public final class ChainStateListener implements StateListener {
    private final Source<CombinationState> source;

    /**
     * Creates the listener with the default configuration source.
     */
    public ChainStateListener() {
        // The public constructor always uses ConfigSource; the private one lets another source be
        // injected.
        this(new ConfigSource());
    }

    private ChainStateListener(Source<CombinationState> source) {
        this.source = source;
    }

    @Override
    public final void handle(final Chain chain, final Object obj) {
        StateListener.DefaultImpls.handle(this, chain, (TransactionProcessor) obj);
    }

    /**
     * Implementation method for ChainStateListener. Creates chain pattern sequence and then run operations on it.
     */
    @Override
    public final void execute(TransactionProcessor processor) {
        // Order matters: PreconditionCheck runs before ProcessingStateListener, so processing only
        // sees a request that passed the check.
        ChainRequest request = new ChainRequest<>().add(new PreconditionCheck()).add(new ProcessingStateListener());
        // The source supplies the CombinationState the chain starts from.
        processor.runChain(source, (Chain) request);
    }
}
