package com.sdk.plugins;

import com.s.gv.Context2;
import com.s.gv.Element;
import com.s.gv.Mode;
import com.s.gv.RouterApi;
import com.s.ids.Identifier;
import com.sdk.facades.Facade;

import java.util.List;

/**
 * An element of the SDK side: registered under its own key, its message factory is its facade.
 */
public abstract class Plugin extends Element {
    public Plugin(RouterApi router, Identifier key, Context2 context, List<Identifier> peers, Mode mode) {
        super(router, key, context, peers, mode);
    }

    public final Identifier pluginKey() {
        return getKey();
    }

    public abstract Facade createFacade();

    @Override
    public final com.s.factory.MessageFactory createMessageFactory() {
        return createFacade();
    }
}
