package com.s.fallback;

import com.s.gt.Message;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.gw.StateMachineApi;
import com.s.handlers.StepHandler;

/**
 * Receives the error report of a message the machine could not handle (addressed back to the
 * message's sender, StateMachine.reportError) and dispatches it.
 */
public final class FallbackHandler implements StepHandler {
    private final RouterApi routerApi;

    public FallbackHandler(RouterApi routerApi) {
        this.routerApi = routerApi;
    }

    @Override
    public void handle(Message message, Context2 context, StateMachineApi stateMachine) {
        routerApi.dispatch(message);
    }
}
