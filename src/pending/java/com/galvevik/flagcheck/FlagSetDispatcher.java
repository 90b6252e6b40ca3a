package com.galvevik.flagcheck;

import com.app.flags.FlagSet;
import com.galvevik.flagset.FlagSetSource;
import com.galvevik.flagstates.FlagEntryState;
import com.galvevik.flagstates.FlagExitState;
import com.s.dj.PidSequence;
import com.galvevik.pipeline.ProcessingContext;
import com.s.eb.Source;
import com.s.eb.StateListener;
import com.s.eb.StripeRequest;
import com.galvevik.statemachine.StateMachine;

/**
 * Runs the flag stage with the PID sequence between the entry and exit states.
 */
final public class FlagSetDispatcher implements StateListener {

    private final Source<FlagSet> source;

    public FlagSetDispatcher() {
        this(new FlagSetSource());
    }

    private FlagSetDispatcher(final Source<FlagSet> aflDataSource) {
        this.source = aflDataSource;
    }

    @Override
    public void onState(final StateMachine machine, final Object context) {
        StateListener.DefaultImpls.onState(this, machine, (ProcessingContext) context);
    }

    @Override
    public void execute(final ProcessingContext context) {
        // The source given here feeds the whole chain of states.
        context.run(source,
                (StateMachine) new StripeRequest().add(new FlagEntryState())
                        .add(new PidSequence())
                        .add(new FlagExitState()));
    }
}
