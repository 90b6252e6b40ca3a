package com.sdk.commands;

public final  class GenerateKeyPairHandler implements com.sdk.handlers.MessageHandler {
    private com.s.ho.SharedHandle logger = com.sdk.diagnostics.Loggers.forObject(this);
    private com.s.gv.RouterApi next;

    public GenerateKeyPairHandler(com.s.gv.RouterApi next) {
        this.next = next;
    }

    @Override
    public final void handle(com.sdk.messages.Message key, com.s.gv.Context2 context, com.s.gw.StateMachineApi fsm) {
        com.sdk.crypto.KeyOperations cipher = ((com.sdk.context.HandlerContext)context).crypto.keys();
        try {
            com.sdk.crypto.KeyPairResult pair = cipher.generateKeyPair(((com.sdk.events.BytePair) key.payload()).first, ((com.sdk.events.BytePair) key.payload()).second);

            com.s.gt.MessageBuilder builder = new com.s.gt.MessageBuilder();
            builder.recipient = key.header();
            builder.sender = key.target();
            builder.header = key.replyHeader();
            builder.payload = new com.sdk.events.KeyPairEvent(pair);
            com.sdk.messages.Message decorated = builder.build();
            next.dispatch(decorated);
        }
        catch (Exception e) {
            fsm.reportError(key, e);
        }
    }
}
