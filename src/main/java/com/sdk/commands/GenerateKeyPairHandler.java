/*
 * Generates a key pair from the two arrays of a BytePair and dispatches the result in a
 * KeyPairEvent reply, or reports the failure to the state machine.
 */
package com.sdk.commands;

public final  class GenerateKeyPairHandler implements com.s.handlers.StepHandler {
    private com.s.ho.SharedHandle logger = com.sdk.diagnostics.Loggers.forObject(this);
    private com.s.gv.RouterApi next;

    public GenerateKeyPairHandler(com.s.gv.RouterApi next) {
        this.next = next;
    }

    @Override
    public final void handle(com.s.gt.Message key, com.s.gv.Context2 context, com.s.gw.StateMachineApi fsm) {
        // A context that is not a HandlerContext fails here, before the try block, so reportError
        // never sees it.
        com.sdk.crypto.KeyOperations cipher = ((com.sdk.context.HandlerContext)context).crypto.keys();
        try {
            com.sdk.crypto.KeyPairResult pair = cipher.generateKeyPair(((com.sdk.events.BytePair) key.payload()).first, ((com.sdk.events.BytePair) key.payload()).second);

            com.s.gt.MessageBuilder builder = new com.s.gt.MessageBuilder();
            // The reply goes back to the request's header, comes from the request's target, and
            // carries the request's reference as its header.
            builder.target = key.header();
            builder.source = key.target();
            builder.header = key.reference();
            builder.payload = new com.sdk.events.KeyPairEvent(pair);
            com.s.gt.Message decorated = builder.build();
            next.dispatch(decorated);
        }
        catch (Exception e) {
            // A failure reports the original message and sends no reply.
            fsm.reportError(key, e);
        }
    }
}
