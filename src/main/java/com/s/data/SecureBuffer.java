package com.s.data;

import java.util.Arrays;

/**
 * Bytes carried between components that the receiver wipes once it has read them.
 */
public final class SecureBuffer {
    private final byte[] data;

    private SecureBuffer(byte[] data) {
        this.data = data;
    }

    /** A buffer over the given array (not copied). */
    public static SecureBuffer wrap(byte[] data) {
        return new SecureBuffer(data);
    }

    /**
     * The kernel's indirect constructor call: args[0] holds the bytes (copied), the key pair must
     * cancel out; the filler arguments carry no meaning.
     */
    public static Object create(int filler1, int filler2, int filler3, Object[] args, int key, int check,
                                int filler4) {
        if (key != -565417756 || key + check != 0) {
            throw new IllegalArgumentException("Unknown call key");
        }
        return new SecureBuffer(((byte[]) args[0]).clone());
    }

    public byte[] bytes() {
        return data;
    }

    /** Overwrites the bytes with zeros. */
    public void clear() {
        Arrays.fill(data, (byte) 0);
    }
}
