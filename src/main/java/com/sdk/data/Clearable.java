package com.sdk.data;

/**
 * Holds card data that is wiped with clear() once it is no longer needed.
 */
public interface Clearable {
    void clear();
}
