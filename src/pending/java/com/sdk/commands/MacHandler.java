package com.sdk.commands;

import com.s.gt.MessageBuilder;

public final  class MacHandler implements com.sdk.handlers.MessageHandler {
    private com.s.ho.SharedHandle logger = com.sdk.diagnostics.Loggers.forObject(this);
    private com.s.gv.RouterApi router;

    public MacHandler(com.s.gv.RouterApi router) {
        this.router = router;
    }

    @Override
    public final void handle(com.sdk.messages.Message key, com.s.gv.Context2 context, com.s.gw.StateMachineApi fsm) {
        com.s.ep.CipherOps cipher = ((com.sdk.context.HandlerContext)context).crypto.ciphers();
        try {
            byte[] bytes = cipher.computeMac(((com.sdk.events.CipherRequest) key.payload()).data,
                                          ((com.sdk.events.CipherRequest) key.payload()).offset,
                                          ((com.sdk.events.CipherRequest) key.payload()).key);

            MessageBuilder builder = new MessageBuilder();
            builder.recipient = key.header();
            builder.sender = key.target();
            builder.header = key.replyHeader();
            builder.payload = new com.sdk.events.DataEvent(com.sdk.util.Bytes.wrap(bytes));
            com.sdk.messages.Message decorated = builder.build();
            router.dispatch(decorated);
        }
        catch (Exception e) {
            fsm.reportError(key, e);
        }
    }
}
