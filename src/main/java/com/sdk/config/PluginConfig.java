package com.sdk.config;

/** The nodes a plugin is registered under and talks to; whoever assembles the plugins supplies them. */
public interface PluginConfig {
}
