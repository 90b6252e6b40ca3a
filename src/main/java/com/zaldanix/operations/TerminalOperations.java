package com.zaldanix.operations;

import com.s.ids.Identifier;

/**
 * The requests a component's users send it, addressed to the component's id.
 */
public abstract class TerminalOperations extends com.s.factory.MessageFactory {
    protected TerminalOperations(Identifier key) {
        super(key);
    }
}
