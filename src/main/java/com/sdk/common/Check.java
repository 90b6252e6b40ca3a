package com.sdk.common;

/**
 * A condition on a value: a TLV, a status word, a response.
 */
public interface Check<T> {
    boolean matches(T input);
}
