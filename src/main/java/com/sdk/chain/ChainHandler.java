package com.sdk.chain;

/**
 * One link of a chain: receives the chain it runs in and the data passed along it.
 */
public interface ChainHandler<T> {
    void handle(Chain<T> chain, T data);
}
