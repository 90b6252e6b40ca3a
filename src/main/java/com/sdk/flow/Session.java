package com.sdk.flow;

/**
 * Callback contract for a timed wait; onTimeout is called when the wait expires.
 */
public interface Session {
    void onTimeout();
}
