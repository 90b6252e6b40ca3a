package com.sdk.operations;

import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.gw.StateMachineApi;
import com.s.handlers.StepHandler;
import com.s.hc.InfoReplies;
import com.s.hc.ReaderContext;
import com.sdk.events.ApduEvent;
import com.sdk.events.SdkResponse2;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;

/**
 * Sends the request's APDU command to the card through the reader (a reader that is a
 * CardConnector; any other reports an error) and replies with the card's
 * response, addressed as InfoReplies addresses its replies.
 */
public final class ApduCommandHandler implements StepHandler {
    private final RouterApi router;
    private final InfoReplies replies;

    public ApduCommandHandler(RouterApi router, InfoReplies replies) {
        this.router = router;
        this.replies = replies;
    }

    @Override
    public void handle(Message message, Context2 context, StateMachineApi stateMachine) {
        com.s.es.CardReader reader = ((ReaderContext) context).reader;
        Object response;
        try {
            if (!(reader instanceof CardConnector)) {
                throw new IllegalStateException("The card reader cannot send APDU commands");
            }
            response = ((ApduEvent) message.payload()).command.execute((CardConnector) reader);
        } catch (Exception e) {
            stateMachine.reportError(message, e);
            return;
        }
        MessageBuilder builder = new MessageBuilder();
        builder.source = message.target();
        builder.target = message.header();
        builder.header = message.reference();
        builder.payload = new SdkResponse2<>(response);
        router.dispatch(builder.build());
    }
}
