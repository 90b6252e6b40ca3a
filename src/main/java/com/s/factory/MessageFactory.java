package com.s.factory;

import com.s.ids.Identifier;

/**
 * Base of the components' message factories: the messages they build name the component's node
 * as their source.
 */
public abstract class MessageFactory {
    protected final Identifier key;

    protected MessageFactory(Identifier key) {
        this.key = key;
    }
}
