/*
 * Declares a sink that takes non-null byte arrays through two methods, writeFirst and writeLast.
 */
package com.s.transport;

import org.jetbrains.annotations.NotNull;

public interface ByteSink {

    void writeLast(@NotNull byte[] bytes);

    void writeFirst(@NotNull byte[] bytes);

}
