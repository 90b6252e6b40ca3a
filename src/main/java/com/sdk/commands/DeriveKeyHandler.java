/*
 * Derives key bytes from the two arrays of a BytePair. CardFactory wraps the bytes into a card
 * session, which is dispatched back in a CardSessionEvent reply.
 */
package com.sdk.commands;

import com.s.gt.MessageBuilder;
import com.gardatia.tags.CardFactory;
import com.gardatia.tags.CardSessionBase;

public final  class DeriveKeyHandler implements com.s.handlers.StepHandler {
    private com.s.ho.SharedHandle logger = com.sdk.diagnostics.Loggers.forObject(this);
    private com.s.gv.RouterApi router;

    public DeriveKeyHandler(com.s.gv.RouterApi router) {
        this.router = router;
    }

    @Override
    public final void handle(com.s.gt.Message key, com.s.gv.Context2 context, com.s.gw.StateMachineApi fsm) {
        // This cast sits outside the try block, so a context of the wrong type escapes to the
        // caller instead of going through reportError.
        com.sdk.crypto.KeyOperations cipher = ((com.sdk.context.HandlerContext)context).crypto.keys();
        try {
            byte[] bytes = cipher.derive(((com.sdk.events.BytePair) key.payload()).first,
                                         ((com.sdk.events.BytePair) key.payload()).second);

            // CardFactory.create takes a fixed integer first argument. HashHandler and
            // WrapKeyHandler each pass a different constant.
            CardSessionBase result = CardFactory.create(-16777187,  bytes);

            MessageBuilder builder = new MessageBuilder();
            builder.target = key.header();
            builder.source = key.target();
            builder.header = key.reference();
            builder.payload = new com.sdk.events.CardSessionEvent(result);
            com.s.gt.Message decorated = builder.build();
            router.dispatch(decorated);
        }
        catch (Exception e) {
            // A wrong payload type, a derive failure or a factory failure all end here with no
            // reply sent.
            fsm.reportError(key, e);
        }
    }
}
