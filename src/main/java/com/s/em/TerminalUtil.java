/*
 * Runs a TerminalAction's terminate callback and skips it when the action is null.
 */
package com.s.em;

public enum TerminalUtil {
    /**
     * With no constants, this enum serves only as a holder of static methods.
     */
    ;

    public static void terminate(TerminalAction terminalAction) {
        if (terminalAction != null) terminalAction.terminate();
    }
}
