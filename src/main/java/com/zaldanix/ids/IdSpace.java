package com.zaldanix.ids;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The space ids are numbered in; ids of one space get distinct numbers.
 */
public final class IdSpace {
    private static final IdSpace CURRENT = new IdSpace();

    private final AtomicInteger next = new AtomicInteger(1);

    private IdSpace() {
    }

    public static IdSpace current() {
        return CURRENT;
    }

    int nextNumber() {
        return next.getAndIncrement();
    }
}
