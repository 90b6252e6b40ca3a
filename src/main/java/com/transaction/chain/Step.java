package com.transaction.chain;

/**
 * One step of a transaction chain: works on its input and reports to the callback.
 */
public interface Step<K> {
    void Listener(StepCallback<? super K> callback, K input);
}
