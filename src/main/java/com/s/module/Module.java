package com.s.module;

/**
 * A unit that a registry sets up when it is registered.
 */
public interface Module {
    void init();
}
