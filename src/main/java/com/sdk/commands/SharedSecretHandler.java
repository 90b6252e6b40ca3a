/*
 * Computes a shared secret from the data, offset and key fields of a TriplePayload, then
 * dispatches the secret in a reply, or reports the failure to the state machine.
 */
package com.sdk.commands;

public final  class SharedSecretHandler implements com.s.handlers.StepHandler {
    private com.s.ho.SharedHandle logger = com.sdk.diagnostics.Loggers.forObject(this);
    private com.s.gv.RouterApi next;

    public SharedSecretHandler(com.s.gv.RouterApi next) {
        this.next = next;
    }

    @Override
    public final void handle(com.s.gt.Message key, com.s.gv.Context2 context, com.s.gw.StateMachineApi fsm) {
        // This cast runs outside the try block, so a context that is not a HandlerContext reaches
        // the caller as an exception.
        com.sdk.crypto.ExchangeOperations cipher = ((com.sdk.context.HandlerContext)context).crypto.exchange();
        try {
            // The payload's key field is passed as the third argument of computeSharedSecret.
            byte[] publicKey = ((com.sdk.events.TriplePayload) key.payload()).key;
            byte[] serialized = cipher.computeSharedSecret(((com.sdk.events.TriplePayload) key.payload()).data,
                                               ((com.sdk.events.TriplePayload) key.payload()).offset, publicKey);

            com.s.gt.MessageBuilder builder = new com.s.gt.MessageBuilder();
            // The reply reverses the request's routing in the same way as the other command
            // handlers.
            builder.target = key.header();
            builder.source = key.target();
            builder.header = key.reference();
            builder.payload = new com.s.payload.DataPayload(com.s.data.SecureBuffer.wrap(serialized));
            com.s.gt.Message decorated = builder.build();
            next.dispatch(decorated);
        }
        catch (Exception e) {
            // Errors, including a payload that is not a TriplePayload, are reported against the
            // request, and nothing is dispatched.
            fsm.reportError(key, e);
        }
    }
}
