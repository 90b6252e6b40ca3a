package com.sdk.config;

/** The nodes a plugin is registered under and talks to; whoever assembles the plugins supplies them. */
public interface PluginConfig {
    com.s.ids.Identifier ownKey();

    com.s.ids.Identifier readerKey();

    com.s.ids.Identifier cardKey();

    com.s.ids.Identifier sessionKey();

    com.s.ids.Identifier transportKey();

    com.s.ids.Identifier displayKey();

    com.s.ids.Identifier securityKey();

    com.s.ids.Identifier monitorKey();

    com.s.ids.Identifier loggerKey();
}
