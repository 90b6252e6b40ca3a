package com.zalratec.flow;

import com.zalratec.keys.MessageKey;
import com.zalratec.message.Message;
import com.s.gt.MessageBuilder;
import com.zalratec.message.Payload;
import com.zalratec.registry.RegisteredBuilder;

public final class KeyedSenderBuilder extends RegisteredBuilder implements SenderFactory {
    private MessageKeys keys;

    public KeyedSenderBuilder(MessageKeys keys, MessageKey key1) {
        super(key1);
        this.keys = keys;
    }

    @Override
    public final Message createSender(MessageKey commands) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = keys.getPrimaryKey();
        builder.body = commands;
        builder.route = key;
        builder.payload = new Payload();
        return builder.build();
    }

    @Override
    public final Message createRefreshSender(MessageKey commands) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = keys.getSecondaryKey();
        builder.body = commands;
        builder.route = key;
        builder.payload = new Payload();
        return builder.build();
    }
}
