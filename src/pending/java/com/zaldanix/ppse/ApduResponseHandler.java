package com.zaldanix.ppse;

import com.zaldanix.logging.Logger;
import com.s.gt.MessageBuilder;
import com.zaldanix.model.UidSource;
import com.zaldanix.payloads.TlvPayload;
import com.zaldanix.routing.HandlerContext;
import com.s.gv.RouterApi;
import com.s.es.ResponseData;
import com.zaldanix.tlv.Tlv;

/**
 * Replies to a PPSE request by swapping sender and receiver and keeping the header.
 */
public final class ApduResponseHandler implements com.zaldanix.handlers.MessageHandler {
    private final Logger logger = Logger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private final RouterApi router;

    public ApduResponseHandler(RouterApi router) {
        this.router = router;
    }

    @Override
    public final void handle(com.zaldanix.messages.Message message, HandlerContext context, com.s.gw.StateMachineApi fsm) {
        ResponseData responseData = ((PpseContext)context).responseData;

        // Without response data it still replies, with an empty body, so the requester always gets
        // an answer.
        if (responseData == null) {
            MessageBuilder messageBuilder = new MessageBuilder();

            messageBuilder.body = new com.zaldanix.messages.EmptyBody();
            messageBuilder.sender = message.receiver();
            messageBuilder.receiver = message.sender();
            messageBuilder.header  = message.header();

            com.zaldanix.messages.Message builtMessage = messageBuilder.build();

            router.dispatch(builtMessage);

            return;
        }

        final Object[] objects = new Object[1];
        final byte[] body = responseData.getBytes();
        objects[0] = body;

        Tlv tlv =
                null;

        tlv = (Tlv) Tlv.invoke(UidSource.nextUid(), UidSource.nextUid(), UidSource.nextUid(), objects, -565417756, 565417756, UidSource.nextUid());

        MessageBuilder messageBuilder = new MessageBuilder();

        // A null byte array gives an empty body instead of a parse.
        messageBuilder.body = body != null ? new TlvPayload(Tlv.parse(body)) : new com.zaldanix.messages.EmptyBody();
        messageBuilder.sender = message.receiver();
        messageBuilder.receiver = message.sender();
        messageBuilder.header  = message.header();

        com.zaldanix.messages.Message builtMessage = messageBuilder.build();

        router.dispatch(builtMessage);
    }
}
