/*
 * Builds PPSE request messages addressed to the state machine id given at construction.
 */
package com.zaldanix.ppse;

import com.zaldanix.api.PpseOperations;
import com.s.gt.MessageBuilder;

public final class PpseTerminalOperations extends com.s.factory.MessageFactory implements PpseOperations {
    private PpseMessageIds messageHolder;

    public PpseTerminalOperations(PpseMessageIds messageHolder, com.s.ids.Identifier stateMachineId) {
        super(stateMachineId);
        this.messageHolder = messageHolder;
    }

    @Override
    public final com.s.gt.Message requestPpse(com.s.ids.Identifier remitterId, com.s.ids.Identifier accountId) {
        MessageBuilder messageBuilder = new MessageBuilder();

        messageBuilder.header = messageHolder.ppseMessageId;
        messageBuilder.target = key;
        messageBuilder.source = remitterId;
        // accountId goes into the reference field, and the payload is only a NoOpAction, since
        // ApduResponseHandler answers from the stored response data.
        messageBuilder.reference = accountId;
        messageBuilder.payload = new com.s.gt.NoOpAction();

        return messageBuilder.build();
    }
}
