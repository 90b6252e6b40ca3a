package com.zalratec.registry;

import com.s.ids.Identifier;

/**
 * A message builder known by its key in BuilderRegistry; a later builder with the same key
 * replaces the earlier one. The key is also the sender of the messages it builds.
 */
public abstract class RegisteredBuilder {
    protected final Identifier key;

    protected RegisteredBuilder(Identifier key) {
        this.key = key;
        BuilderRegistry.registry.put(key, this);
    }
}
