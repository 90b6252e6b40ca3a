package com.s.model;

/**
 * Tells whether a value is acceptable.
 */
public interface Validator<T> {
    boolean isValid(T value);
}
