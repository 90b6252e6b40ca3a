package com.s.session3;

import com.s.ids.Identifier;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.s.gt.NoOpAction;
import com.zalratec.registry.RegisteredBuilder;

public final class SessionMessageBuilder extends RegisteredBuilder {
    private SessionConfig sessionConfig;

    public SessionMessageBuilder(SessionConfig config, Identifier terminalId) {
        super(terminalId);
        sessionConfig = config;
    }

    public final Message create(Identifier terminalId) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = sessionConfig.primary();
        builder.target = terminalId;
        builder.source = key;
        builder.payload = new NoOpAction();
        return builder.build();
    }
}
