package com.zaldanix.components;

import com.s.gv.Context2;
import com.s.gv.Element;
import com.s.gv.Mode;
import com.s.gv.RouterApi;
import com.s.ids.Identifier;
import com.zaldanix.operations.TerminalOperations;

import java.util.List;

/**
 * A kernel component: an element whose message factory is its terminal operations.
 */
public abstract class Component extends Element {
    public Component(RouterApi router, Identifier id, Context2 context, List<Identifier> peers, Mode mode) {
        super(router, id, context, peers, mode);
    }

    public final Identifier getId() {
        return getKey();
    }

    public abstract TerminalOperations createOperations();

    @Override
    public final com.s.factory.MessageFactory createMessageFactory() {
        return createOperations();
    }
}
