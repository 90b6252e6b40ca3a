/*
 * Callback interface with one no-argument method, called through TerminalUtil.terminate.
 */
package com.s.em;

public interface TerminalAction {
    void terminate();
}
