package com.s.ids;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out process-wide unique ids, counting up from 1.
 */
public final class IdGenerator {
    private static final AtomicInteger last = new AtomicInteger();

    private IdGenerator() {
    }

    public static int next() {
        return last.incrementAndGet();
    }
}
