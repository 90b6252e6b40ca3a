package com.sdk.facades;

import com.s.ids.Identifier;

/**
 * The message factory a plugin hands to its users: the requests they send to the plugin.
 */
public abstract class Facade extends com.s.factory.MessageFactory {
    protected Facade(Identifier key) {
        super(key);
    }
}
