/*
 * Builds a Message that carries a card session as a CardSessionEvent payload. It is addressed from
 * this builder's inherited key to a target given by the caller. Its header key comes from the
 * StateKeySource supplied at construction, read again on every build.
 */
package com.sdk.flow;

import com.zalratec.registry.RegisteredBuilder;
import com.gardatia.tags.CardSessionBase;
import com.sdk.events.CardSessionEvent;
import com.s.ids.Identifier;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;

public final class SessionMessageBuilder extends RegisteredBuilder {
    private StateKeySource headerSource;

    public SessionMessageBuilder(StateKeySource stateKeySource, Identifier acquirer) {
        super(acquirer);
        this.headerSource = stateKeySource;
    }

    /**
     * Each call makes a new MessageBuilder, so repeated builds share no mutable state besides the
     * key source.
     */
    public final Message build(Identifier targetKey, CardSessionBase iCardSession) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = this.headerSource.getKey();
        builder.target = targetKey;
        // key is the field inherited from RegisteredBuilder, not the targetKey parameter.
        builder.source = key;
        builder.payload = new CardSessionEvent(iCardSession);
        return builder.build();
    }
}
