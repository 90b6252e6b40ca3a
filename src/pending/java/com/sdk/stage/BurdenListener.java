package com.sdk.stage;

import com.sdk.chain.Chain;
import com.s.eb.StateListener;
import com.sdk.core.TransactionProcessor;

/**
 * BurdenListener class responsible for moving the transaction processing to its next step.
 */
public final class BurdenListener implements StateListener {
    @Override
    public final void handle(final Chain chain, final Object obj) {
        // The cast fails with ClassCastException if the chain passes anything other than a
        // TransactionProcessor.
        StateListener.DefaultImpls.handle(this, chain, (TransactionProcessor) obj);
    }

    @Override
    public final void execute(final TransactionProcessor processor) {
        // Advances the processor unconditionally; this step only moves on.
        processor.next();
    }
}
