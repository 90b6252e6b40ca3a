package com.transaction.chain;

/**
 * Told how a step ended: with its result, or without one.
 */
public interface StepCallback<K> {
    void onSuccess(K result);

    void onFailure();
}
