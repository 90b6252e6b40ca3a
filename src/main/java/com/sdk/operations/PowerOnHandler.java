package com.sdk.operations;

import com.s.gt.Message;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.gw.StateMachineApi;
import com.s.handlers.StepHandler;
import com.s.hc.InfoReplies;
import com.s.hc.ReaderContext;
import com.sdk.hardware.ReaderDetails;

/**
 * Powers the card reader on and replies with the reader's details when it has any; a failure goes
 * to the state machine and no reply is sent.
 */
public final class PowerOnHandler implements StepHandler {
    private final RouterApi router;
    private final InfoReplies replies;

    public PowerOnHandler(RouterApi router, InfoReplies replies) {
        this.router = router;
        this.replies = replies;
    }

    @Override
    public void handle(Message message, Context2 context, StateMachineApi stateMachine) {
        com.s.es.CardReader reader = ((ReaderContext) context).reader;
        try {
            reader.prepare();
        } catch (Exception e) {
            stateMachine.reportError(message, e);
            return;
        }
        router.dispatch(InfoReplies.createReply(message, reader instanceof ReaderDetails ? (ReaderDetails) reader : null));
    }
}
