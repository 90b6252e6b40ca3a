/*
 * Turns facade calls into messages. Each method sets one CommandKeys identifier as the header,
 * this facade's key as the source, the owner as the target and the caller's message identifier as
 * the reference. InfoReplies later copies that reference into a reply's header.
 */
package com.s.hc;

import com.s.gt.MessageBuilder;

public final  class Terminal extends com.sdk.facades.Facade implements com.s.eq.OnlineHandler {

    private CommandKeys labels;

    public Terminal(CommandKeys labels, com.s.ids.Identifier key) {
        super(key);
        this.labels = labels;
    }

    @Override
    public final com.s.gt.Message onApduCommand(com.s.ids.Identifier owner, com.talrolio.mpos.sdk.card.apdu.base.ApduCommand command, com.s.ids.Identifier message) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = labels.apduCommandKey;
        builder.payload = new com.sdk.events.ApduEvent(command);
        builder.source = key;
        builder.target = owner;
        builder.reference = message;
        return builder.build();
    }

    @Override
    public final com.s.gt.Message onPowerOn(com.s.ids.Identifier owner, com.s.ids.Identifier message) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = labels.powerOnKey;
        builder.source = key;
        builder.target = owner;
        builder.reference = message;
        // Power-on carries no data, so the payload is a NoOpAction.
        builder.payload = new com.s.gt.NoOpAction();
        return builder.build();
    }

    @Override
    public final com.s.gt.Message onOnline(com.s.ids.Identifier owner, com.s.ids.Identifier message) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = labels.powerOffKey;
        builder.source = key;
        builder.target = owner;
        builder.reference = message;
        builder.payload = new com.s.gt.NoOpAction();
        return builder.build();
    }
}
