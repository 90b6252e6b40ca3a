package com.zaldanix.ppse;

import com.s.gv.RouterApi;
import com.s.es.ResponseData;

import java.util.Arrays;

public final class PpseComponent extends com.zaldanix.components.Component {
    public PpseComponent(RouterApi router, com.zaldanix.config.ComponentIds componentIds, ResponseData responseData, com.zaldanix.routing.ContextFactory contextFactory) {
        // Peers are the reader, selection, PPSE and transaction ids.
        super(router, componentIds.ppseId(), new PpseContext(componentIds, new PpseMessageIds(), new IdleStateHolder(), responseData), Arrays.asList(componentIds.readerId(), componentIds.selectionId(), componentIds.ppseId(), componentIds.transactionId()), contextFactory);
    }

    @Override
    public final com.zaldanix.operations.TerminalOperations createOperations() {
        return new PpseTerminalOperations(((PpseContext)context).messageHolder, getId());
    }

    @Override
    public final com.s.gw.StateMachineApi createStateMachine() {
        PpseContext ppseContext = (PpseContext)context;
        final com.s.gw.StateMachineApi fsmFactory = new com.zaldanix.statemachine.StateMachine(ppseContext, new com.zaldanix.ids.Id(com.zaldanix.ids.IdSpace.current()));
        // Starts idle. Only PPSE request messages have a handler, and no fallback is set.
        com.zaldanix.statemachine.HandlerTable builder = new com.zaldanix.statemachine.HandlerTable(ppseContext.idle.idleState);
        builder.put(ppseContext.messageHolder.ppseMessageId, new ApduResponseHandler(router));

        fsmFactory.setHandlers(builder);

        return fsmFactory;
    }
}
