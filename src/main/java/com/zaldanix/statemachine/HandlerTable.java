package com.zaldanix.statemachine;

import com.s.gw.State;
import com.s.handlers.StepHandler;
import com.s.ids.Identifier;

/**
 * A state read as a table of handlers: each command id put maps to its handler.
 */
public final class HandlerTable extends State {
    public HandlerTable(Identifier node) {
        super(node);
    }

    public HandlerTable put(Identifier command, StepHandler handler) {
        addLink(command, handler);
        return this;
    }
}
