package com.zalratec.registry;

import com.s.ids.Identifier;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The message builders of the kernel by their key: each RegisteredBuilder enters itself when it
 * is made, and senders look up the builder for the message they send.
 */
public final class BuilderRegistry {
    public static final Map<Identifier, RegisteredBuilder> registry = new ConcurrentHashMap<>();

    /** The same map, under the name the cipher services and flow steps look it up by. */
    public static final Map<Identifier, RegisteredBuilder> Builder = registry;
    public static final Map<Identifier, RegisteredBuilder> builders = registry;

    private BuilderRegistry() {
    }
}
