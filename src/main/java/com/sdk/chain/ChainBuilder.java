package com.sdk.chain;

/**
 * Appends handlers in run order and gives the chain.
 */
public interface ChainBuilder<T> {
    ChainBuilder<T> addHandler(ChainHandler<? super T> handler);

    Chain<T> build();
}
