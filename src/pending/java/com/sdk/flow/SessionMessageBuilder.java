package com.sdk.flow;

import com.sdk.builder.KeyedBuilder;
import com.gardatia.tags.CardSessionBase;
import com.sdk.handler.CardSessionPayload;
import com.sdk.key.MessageKey;
import com.sdk.message.Message;
import com.s.gt.MessageBuilder;

public final class SessionMessageBuilder extends KeyedBuilder {
    private StateKeySource headerSource;

    public SessionMessageBuilder(StateKeySource stateKeySource, MessageKey acquirer) {
        super(acquirer);
        this.headerSource = stateKeySource;
    }

    public final Message build(MessageKey targetKey, CardSessionBase iCardSession) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = this.headerSource.getKey();
        builder.target = targetKey;
        builder.source = key;
        builder.payload = new CardSessionPayload(iCardSession);
        return builder.build();
    }
}
