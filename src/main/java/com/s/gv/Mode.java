/*
 * Names the two delivery modes Router checks before sending a message.
 */
package com.s.gv;

public enum Mode {
    SYNC,
    ASYNC
}
