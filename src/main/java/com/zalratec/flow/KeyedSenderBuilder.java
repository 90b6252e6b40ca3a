package com.zalratec.flow;

import com.s.ids.Identifier;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.zalratec.registry.RegisteredBuilder;

public final class KeyedSenderBuilder extends RegisteredBuilder implements SenderFactory {
    private MessageKeys keys;

    public KeyedSenderBuilder(MessageKeys keys, Identifier key1) {
        super(key1);
        this.keys = keys;
    }

    @Override
    public final Message createSender(Identifier commands) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = keys.getPrimaryKey();
        builder.body = commands;
        builder.prefix = key;
        builder.action = new com.s.gt.NoOpAction();
        return builder.build();
    }

    @Override
    public final Message createRefreshSender(Identifier commands) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = keys.getSecondaryKey();
        builder.body = commands;
        builder.prefix = key;
        builder.action = new com.s.gt.NoOpAction();
        return builder.build();
    }
}
