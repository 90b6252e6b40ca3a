package com.zaldanix.process;

import com.gardatia.tags.CardStore;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.s.ids.Identifier;
import com.s.payload.CardStorePayload;
import com.zalratec.registry.RegisteredBuilder;

/**
 * Builds a kernel step's outcome message to the component that sent the request: the outcome's
 * card store as payload (none when the step ends without an error), under the completed header
 * when the kernel's processing is done, else under the outcome header.
 */
public final class ProcessMessageBuilder extends RegisteredBuilder {
    private final Identifier completedHeader;
    private final Identifier outcomeHeader;

    public ProcessMessageBuilder(Identifier completedHeader, Identifier outcomeHeader, Identifier key) {
        super(key);
        this.completedHeader = completedHeader;
        this.outcomeHeader = outcomeHeader;
    }

    public final Message createSdkBuilder(Identifier target, CardStore outcome, boolean completed) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = completed ? completedHeader : outcomeHeader;
        builder.target = target;
        builder.source = key;
        builder.payload = new CardStorePayload(outcome);
        return builder.build();
    }
}
