package com.s.session4;

/**
 * Supplies the responses that a session record is answered from.
 */
public interface SessionSource {
}
