package com.s.transport;

import org.jetbrains.annotations.NotNull;

public interface ByteSink {

    /**
     * Writes bytes at the end; the array must not be null.
     */
    void writeLast(byte @NotNull [] bytes);

    void writeFirst(byte @NotNull [] bytes);

}
