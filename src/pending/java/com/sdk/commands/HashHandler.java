package com.sdk.commands;

import com.s.gt.MessageBuilder;
import com.gardatia.tags.CardFactory;

public final  class HashHandler implements com.sdk.handlers.MessageHandler {
    private com.s.ho.SharedHandle logger = com.sdk.diagnostics.Loggers.forObject(this);
    private com.s.gv.RouterApi router;

    public HashHandler(com.s.gv.RouterApi router) {
        this.router = router;
    }

    @Override
    public final void handle(com.sdk.messages.Message key, com.s.gv.Context2 context, com.s.gw.StateMachineApi fsm) {
        com.sdk.crypto.HashOperations cipher = ((com.sdk.context.HandlerContext)context).crypto.hashing();
        try {
            byte[] bytes = cipher.hash(((com.sdk.events.HashRequest)key.payload()).data);

            MessageBuilder builder = new MessageBuilder();
            builder.recipient = key.header();
            builder.sender = key.target();
            builder.header = key.replyHeader();
            builder.payload = new com.sdk.events.CardSessionEvent(CardFactory.decode(-16777189, bytes));
            com.sdk.messages.Message decorated = builder.build();
            router.dispatch(decorated);
        }
        catch (Exception e) {
            fsm.reportError(key, e);
        }
    }
}
