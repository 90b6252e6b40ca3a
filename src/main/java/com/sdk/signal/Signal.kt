/*
 * A two-state value with singleton On and Off cases, so callers can compare by identity, and a
 * when over it needs no else branch.
 */
package com.sdk.signal

public sealed class Signal {
    public object Off : Signal()
    public object On : Signal()
}
