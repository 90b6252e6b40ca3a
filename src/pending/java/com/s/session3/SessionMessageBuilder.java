package com.s.session3;

import com.s.ho.SharedHandle;
import com.s.messages.Message;
import com.s.gt.MessageBuilder;
import com.s.messages.RequestPayload;
import com.s.registry.BaseMessageBuilder;

public final class SessionMessageBuilder extends BaseMessageBuilder {
    private SessionConfig sessionConfig;

    public SessionMessageBuilder(SessionConfig config, SharedHandle terminalId) {
        super(terminalId);
        sessionConfig = config;
    }

    @Override
    public final Message create(SharedHandle terminalId) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = sessionConfig.primary();
        builder.target = terminalId;
        builder.key = key;
        builder.payload = new RequestPayload();
        return builder.build();
    }
}
