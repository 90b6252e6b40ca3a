/*
 * Hashes the data of a HashRequest, and CardFactory wraps the digest before it is dispatched in a
 * CardSessionEvent reply. If anything fails, the error is reported to the state machine.
 */
package com.sdk.commands;

import com.s.gt.MessageBuilder;
import com.gardatia.tags.CardFactory;

public final  class HashHandler implements com.s.handlers.StepHandler {
    private com.s.ho.SharedHandle logger = com.sdk.diagnostics.Loggers.forObject(this);
    private com.s.gv.RouterApi router;

    public HashHandler(com.s.gv.RouterApi router) {
        this.router = router;
    }

    @Override
    public final void handle(com.s.gt.Message key, com.s.gv.Context2 context, com.s.gw.StateMachineApi fsm) {
        // Since this cast precedes the try block, a mismatched context is thrown to the caller,
        // not reported.
        com.sdk.crypto.HashOperations cipher = ((com.sdk.context.HandlerContext)context).crypto.hashing();
        try {
            byte[] bytes = cipher.hash(((com.sdk.events.HashRequest)key.payload()).data);

            MessageBuilder builder = new MessageBuilder();
            builder.target = key.header();
            builder.source = key.target();
            builder.header = key.reference();
            // The fixed integer passed to CardFactory here differs from the ones used in
            // DeriveKeyHandler and WrapKeyHandler.
            builder.payload = new com.sdk.events.CardSessionEvent(CardFactory.create(-16777189, bytes));
            com.s.gt.Message decorated = builder.build();
            router.dispatch(decorated);
        }
        catch (Exception e) {
            // A payload that is not a HashRequest, or any failure in hashing, is reported here
            // with no reply sent.
            fsm.reportError(key, e);
        }
    }
}
