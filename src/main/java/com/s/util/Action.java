package com.s.util;

/**
 * An action reported to an action handler.
 */
public interface Action {
}
