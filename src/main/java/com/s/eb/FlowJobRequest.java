/*
 * Builder for chains of FlowJob handlers; both adding methods register through the base class and
 * return this same builder for chaining.
 */
package com.s.eb;

public final class FlowJobRequest<Data> extends com.sdk.chain.ChainBuilderBase<FlowJob<Data>> {

    @Override
    public final com.sdk.chain.ChainBuilder addHandler(com.sdk.chain.ChainHandler handler) {
        return (com.sdk.chain.ChainBuilder) withRequest(handler);
    }

    @Override
    public final com.sdk.chain.Chain build() {
        // No new object is built: the builder itself is cast and handed back as the Chain.
        return (com.sdk.chain.Chain) this;
    }

    public final FlowJobRequest<Data> withRequest(com.sdk.chain.ChainHandler<FlowJob<Data>> handler) {
        super.addHandler(handler);
        return this;
    }
}
