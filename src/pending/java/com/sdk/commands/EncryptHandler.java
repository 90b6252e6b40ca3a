package com.sdk.commands;

import com.s.gt.MessageBuilder;

public final  class EncryptHandler implements com.sdk.handlers.MessageHandler {
    private com.s.ho.SharedHandle logger = com.sdk.diagnostics.Loggers.forObject(this);
    private com.s.gv.RouterApi next;

    public EncryptHandler(com.s.gv.RouterApi next) {
        this.next = next;
    }

    @Override
    public final void handle(com.sdk.messages.Message key, com.s.gv.Context2 context, com.s.gw.StateMachineApi fsm) {
        com.s.ep.CipherOps cipher = ((com.sdk.context.HandlerContext)context).crypto.ciphers();
        try {
            byte[] bytes = cipher.encrypt(((com.sdk.events.CipherRequest) key.payload()).data,
                                          ((com.sdk.events.CipherRequest) key.payload()).offset,
                                          ((com.sdk.events.CipherRequest) key.payload()).key);

            MessageBuilder builder = new MessageBuilder();
            builder.recipient = key.header();
            builder.sender = key.target();
            builder.header = key.replyHeader();
            builder.payload = new com.sdk.events.DataEvent(com.sdk.util.Bytes.wrap(bytes));
            com.sdk.messages.Message decorated = builder.build();
            next.dispatch(decorated);
        }
        catch (Exception e) {
            fsm.reportError(key, e);
        }
    }
}
