package com.s.config;

/**
 * The registry's configuration; the default one is built with no arguments.
 */
public final class Config {
    public Config() {
    }
}
