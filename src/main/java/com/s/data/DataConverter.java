package com.s.data;

/**
 * Hands a DOL request's bytes to the data provider as its own copy, so the request buffer can be
 * wiped afterwards.
 */
public final class DataConverter {
    private DataConverter() {
    }

    public static byte[] convert(byte[] data) {
        return data.clone();
    }
}
