/*
 * Single callback taking two Payloads, build and coordinate, and returning a CallbackResult.
 */
package com.s.listener;

public interface EventListener {
    com.s.result.CallbackResult onEvent(com.s.data.Payload build, com.s.data.Payload coordinate);
}
