package com.s.keys;

/**
 * Key material derived by the cipher service.
 */
public final class DerivedKey {
    private final byte[] key;

    public DerivedKey(byte[] key) {
        this.key = key.clone();
    }

    public byte[] getKey() {
        return key.clone();
    }
}
