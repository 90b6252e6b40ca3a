package com.zaldanix.ppse;

import com.zaldanix.api.PpseOperations;
import com.s.gt.MessageBuilder;

public final class PpseTerminalOperations extends com.zaldanix.operations.TerminalOperations implements PpseOperations {
    private PpseMessageIds messageHolder;

    public PpseTerminalOperations(PpseMessageIds messageHolder, com.zaldanix.ids.Id stateMachineId) {
        super(stateMachineId);
        this.messageHolder = messageHolder;
    }

    @Override
    public final com.zaldanix.messages.Message requestPpse(com.zaldanix.ids.Id remitterId, com.zaldanix.ids.Id accountId) {
        MessageBuilder messageBuilder = new MessageBuilder();

        messageBuilder.header = messageHolder.ppseMessageId;
        messageBuilder.receiver = key;
        messageBuilder.sender = remitterId;
        messageBuilder.extra = accountId;
        messageBuilder.body = new com.zaldanix.messages.EmptyBody();

        return messageBuilder.build();
    }
}
