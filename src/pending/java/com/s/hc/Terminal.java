package com.s.hc;

import com.s.gt.MessageBuilder;

public final  class Terminal extends com.sdk.facades.Facade implements com.s.eq.OnlineHandler {

    private CommandKeys labels;

    public Terminal(CommandKeys labels, com.s.ids.Identifier key) {
        super(key);
        this.labels = labels;
    }

    @Override
    public final com.sdk.messages.Message onApduCommand(com.s.ids.Identifier owner, com.sdk.apdu.ApduCommand command, com.s.ids.Identifier message) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = labels.apduCommandKey;
        builder.payload = new com.sdk.events.ApduEvent(command);
        builder.sender = key;
        builder.recipient = owner;
        builder.replyHeader = message;
        return builder.build();
    }

    @Override
    public final com.sdk.messages.Message onPowerOn(com.s.ids.Identifier owner, com.s.ids.Identifier message) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = labels.powerOnKey;
        builder.sender = key;
        builder.recipient = owner;
        builder.replyHeader = message;
        builder.payload = new com.sdk.messages.EmptyPayload();
        return builder.build();
    }

    @Override
    public final com.sdk.messages.Message onOnline(com.s.ids.Identifier owner, com.s.ids.Identifier message) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = labels.powerOffKey;
        builder.sender = key;
        builder.recipient = owner;
        builder.replyHeader = message;
        builder.payload = new com.sdk.messages.EmptyPayload();
        return builder.build();
    }
}
