package com.s.flow;

import com.s.flowcontext.FlowControllerHook;
import com.s.ho.SharedHandle;
import com.s.messages.Message;
import com.s.registry.BuilderRegistry;
import com.s.eq.OnlineHandler;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.source.HandleSource;
import com.s.gw.StateMachineApi;
import com.s.steps.FlowStep;

public final class FlowController implements FlowStep {
    private RouterApi router;
    private HandleSource source;

    public FlowController(RouterApi router, HandleSource source) {
        this.router = router;
        this.source = source;
    }

    @Override
    public final void execute(Message message, Context2 context, StateMachineApi stateMachineApi) {
        FlowControllerHook flowContext = (FlowControllerHook)context;
        SharedHandle sharedHandle = this.source.primary();

        if (BuilderRegistry.Builder.containsKey(sharedHandle)) {
            OnlineHandler onlineHandler = (OnlineHandler)BuilderRegistry.Builder.get(sharedHandle);
            router.dispatch(onlineHandler.buildMessage(
                    this.source.secondary(),
                    flowContext.input.getData()
            ));

            stateMachineApi.moveTo(
                    flowContext.next.getState()
            );

            return;
        }
        else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
