/*
 * Minimal string key-to-value store with a lookup and a put.
 */
package com.sdk.store;

public interface KeyValueStore {
    String get(String key);

    void put(String key, String value);
}
