package com.sdk.statemachine;

import com.s.gw.State;
import com.s.handlers.StepHandler;
import com.s.ids.Identifier;

/**
 * A state read as a table of handlers: each message type or command id registered (or put) maps to
 * its handler.
 */
public final class HandlerTable extends State {
    public HandlerTable(Identifier node) {
        super(node);
    }

    public HandlerTable register(Identifier type, StepHandler handler) {
        addLink(type, handler);
        return this;
    }

    public HandlerTable put(Identifier command, StepHandler handler) {
        return register(command, handler);
    }
}
