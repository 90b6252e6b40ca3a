package com.s.model;

/**
 * A holder of sensitive or temporary data that can be wiped.
 */
public interface Clearable {
    void clear();
}
