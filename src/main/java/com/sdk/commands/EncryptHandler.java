/*
 * Encrypts the data in a CipherRequest with the context's cipher operations and dispatches the
 * result to the next router as a reply, or reports the error to the state machine.
 */
package com.sdk.commands;

import com.s.gt.MessageBuilder;

public final  class EncryptHandler implements com.s.handlers.StepHandler {
    private com.s.ho.SharedHandle logger = com.sdk.diagnostics.Loggers.forObject(this);
    private com.s.gv.RouterApi next;

    public EncryptHandler(com.s.gv.RouterApi next) {
        this.next = next;
    }

    @Override
    public final void handle(com.s.gt.Message key, com.s.gv.Context2 context, com.s.gw.StateMachineApi fsm) {
        // Because this cast is outside the try block, a context that is not a HandlerContext is
        // not passed to reportError.
        com.s.ep.CipherOps cipher = ((com.sdk.context.HandlerContext)context).crypto.ciphers();
        try {
            byte[] bytes = cipher.encrypt(((com.sdk.events.CipherRequest) key.payload()).data,
                                          ((com.sdk.events.CipherRequest) key.payload()).offset,
                                          ((com.sdk.events.CipherRequest) key.payload()).key);

            MessageBuilder builder = new MessageBuilder();
            // Header, target and reference are swapped into the reply the same way as in the other
            // command handlers.
            builder.target = key.header();
            builder.source = key.target();
            builder.header = key.reference();
            builder.payload = new com.s.payload.DataPayload(com.s.data.SecureBuffer.wrap(bytes));
            com.s.gt.Message decorated = builder.build();
            next.dispatch(decorated);
        }
        catch (Exception e) {
            // Failures, including a payload of another type, go to the state machine with the
            // original message, and nothing is dispatched.
            fsm.reportError(key, e);
        }
    }
}
