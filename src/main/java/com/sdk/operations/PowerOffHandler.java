package com.sdk.operations;

import com.s.gt.Message;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.gw.StateMachineApi;
import com.s.handlers.StepHandler;
import com.s.hc.InfoReplies;

/**
 * Ends the reader's use for the card: the reader needs no call for it, so the request is answered
 * with an empty reply.
 */
public final class PowerOffHandler implements StepHandler {
    private final RouterApi router;
    private final InfoReplies replies;

    public PowerOffHandler(RouterApi router, InfoReplies replies) {
        this.router = router;
        this.replies = replies;
    }

    @Override
    public void handle(Message message, Context2 context, StateMachineApi stateMachine) {
        router.dispatch(InfoReplies.createReply(message, null));
    }
}
