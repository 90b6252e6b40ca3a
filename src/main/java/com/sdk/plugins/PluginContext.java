package com.sdk.plugins;

import com.s.gv.Context2;
import com.sdk.config.PluginConfig;

/** Base of the plugins' contexts: the configuration they were built with. */
public class PluginContext implements Context2 {
    public final PluginConfig config;

    public PluginContext(PluginConfig config) {
        this.config = config;
    }
}
