package com.payment.memory;

import java.util.Arrays;

/**
 * Wipes card data held in memory once it is no longer needed.
 */
public final class SecureMemory {
    private SecureMemory() {
    }

    /** Overwrites every byte with zero; a null buffer is left alone. */
    public static void wipe(byte[] data) {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }
}
