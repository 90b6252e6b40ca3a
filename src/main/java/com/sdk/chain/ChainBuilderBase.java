package com.sdk.chain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A builder that is its own chain: handlers added later are seen by the chain already built.
 */
public abstract class ChainBuilderBase<T> implements ChainBuilder<T>, Chain<T> {
    private final List<ChainHandler<? super T>> handlers = new ArrayList<>();

    @Override
    public ChainBuilder<T> addHandler(ChainHandler<? super T> handler) {
        this.handlers.add(handler);
        return this;
    }

    @Override
    public Chain<T> build() {
        return this;
    }

    @Override
    public final List<ChainHandler<? super T>> getHandlers() {
        return Collections.unmodifiableList(this.handlers);
    }
}
