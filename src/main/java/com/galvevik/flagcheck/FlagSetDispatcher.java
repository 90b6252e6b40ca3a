/*
 * Hooks a FlagSet source into the state machine: when handled, it runs the flow job with that
 * source and a chain of the terminal, online and final check listeners, added in that order.
 */
package com.galvevik.flagcheck;

import com.app.flags.FlagSet;
import com.app.flags.FlagSetSource;
import com.app.outcome.TerminalCheckListener;
import com.app.outcome.FinalCheckListener;
import com.app.outcome.OnlineCheckListener;
import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.s.eb.FlowJobRequest;

final public class FlagSetDispatcher implements StateListener {

    private final Source<FlagSet> source;

    /**
     * Default wiring uses a new FlagSetSource; the private constructor accepts any FlagSet source.
     */
    public FlagSetDispatcher() {
        this(new FlagSetSource());
    }

    private FlagSetDispatcher(final Source<FlagSet> aflDataSource) {
        this.source = aflDataSource;
    }

    @Override
    public void handle(final Chain machine, final Object context) {
        // The cast throws ClassCastException when context is not a FlowJob.
        StateListener.Ticker.dispatch(this, machine, (FlowJob) context);
    }

    @Override
    public void handle(final FlowJob context) {
        context.run(source,
                (Chain) new FlowJobRequest().withRequest(new TerminalCheckListener())
                        .withRequest(new OnlineCheckListener())
                        .withRequest(new FinalCheckListener()));
    }
}
