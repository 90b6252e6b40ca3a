package com.s.es;

/**
 * The terminal's own tag store as handed to the reader builder.
 */
public interface TerminalFactory {
}
