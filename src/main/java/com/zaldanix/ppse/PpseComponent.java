/*
 * Wires the PPSE component under the PPSE id. Its context holds fresh message ids, an idle state
 * and the given response data, and it lists the reader, selection, PPSE and transaction ids as
 * peers. createMessageFactory builds requests with the same PpseMessageIds, and createStateMachine
 * links that id in the idle state to ApduResponseHandler, so a requestPpse message reaches that
 * handler.
 */
package com.zaldanix.ppse;

import com.s.gv.RouterApi;
import com.s.response.ResponseData;

import java.util.Arrays;

public final class PpseComponent extends com.s.gv.Element {
    public PpseComponent(RouterApi router, com.s.config.ComponentIds componentIds, ResponseData responseData, com.s.gv.Mode contextFactory) {
        super(router, componentIds.ppseId(), new PpseContext(componentIds, new PpseMessageIds(), new IdleStateHolder(), responseData), Arrays.asList(componentIds.readerId(), componentIds.selectionId(), componentIds.ppseId(), componentIds.transactionId()), contextFactory);
    }

    @Override
    public final com.s.factory.MessageFactory createMessageFactory() {
        return new PpseTerminalOperations(((PpseContext)context).messageHolder, getKey());
    }

    @Override
    public final com.s.gw.StateMachineApi createStateMachine() {
        PpseContext ppseContext = (PpseContext)context;
        final com.s.gw.StateMachineApi fsmFactory = new com.s.gw.StateMachine(ppseContext, new com.s.ids.Identifier(com.s.ids.IdGenerator.next()));
        com.s.gw.State builder = new com.s.gw.State(ppseContext.idle.idleState);
        // The machine has a single state with a single link, keyed by the same id that
        // PpseTerminalOperations puts in the request header.
        builder.addLink(ppseContext.messageHolder.ppseMessageId, new ApduResponseHandler(router));

        fsmFactory.addState(builder);

        return fsmFactory;
    }
}
