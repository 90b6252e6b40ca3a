/*
 * An Action that does nothing, for messages that need a non-null action.
 */
package com.s.gt;

public class NoOpAction implements Action {
    @Override
    public void perform() {
    }
}
