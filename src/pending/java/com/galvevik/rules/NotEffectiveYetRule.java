package com.galvevik.rules;

import com.galvevik.actionanalysis.TerminalActionAnalysisData;
import com.galvevik.pipeline.ProcessingContext;
import com.s.eb.StateListener;
import com.galvevik.statemachine.StateMachine;

/**
 * Checks if Application Not Effective yet
 */
final public class NotEffectiveYetRule implements StateListener {

    @Override
    public void onState(final StateMachine machine, final Object context) {
        StateListener.DefaultImpls.onState(this, machine, (ProcessingContext) context);
    }

    @Override
    public void execute(final ProcessingContext context) {
        Object[] args = new Object[1];
        boolean applicationNotEffectiveYet = ((TerminalActionAnalysisData) context.getData()).applicationNotEffectiveYet;
        args[0] = applicationNotEffectiveYet;
        if (applicationNotEffectiveYet) {
            context.goOnline();
        } else {
            context.proceed();
        }
    }
}
