package com.zalratec.shared;

import android.os.SystemClock;

/**
 * Filler arguments for the kernel's indirect calls: a value taken from the uptime clock, refreshed
 * once every 4194304 calls.
 */
public final class Filler {
    private static int calls;
    private static int cached;

    private Filler() {
    }

    public static int value() {
        if ((calls++) % 4194304 == 0) {
            cached = (int) SystemClock.uptimeMillis();
        }
        return cached;
    }
}
