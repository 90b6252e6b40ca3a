package com.s.gv;

/**
 * Application context handed to handlers and state listeners.
 */
public interface Context2 {}
