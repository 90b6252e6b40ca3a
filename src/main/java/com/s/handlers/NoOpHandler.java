/*
 * A step handler that does nothing, for steps that need a handler but no work.
 */
package com.s.handlers;

import com.s.gv.Context2;
import com.s.gw.StateMachineApi;
import com.s.gt.Message;

public final class NoOpHandler implements StepHandler {
    @Override
    public final void handle(Message message, Context2 msgContext, StateMachineApi stateMachine) {
    }
}
