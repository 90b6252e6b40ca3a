/*
 * Copies a sub-range of a byte array; instead of throwing on a bad range, it returns a zero-filled
 * array as long as the requested span, clamped at zero.
 */
package com.s.common;

import com.s.registry.BuildRegistry;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class ByteSlicer {
    public final byte[] slice(byte[] bytes, int startIndex, int endIndex) {
        // Start 5 and end 3 give a span of -2, clamped to 0, so an empty array comes back.
        return copySafely(bytes, startIndex, endIndex, RangesKt.coerceAtLeast(endIndex - startIndex, 0));
    }

    private static byte[] copySafely(byte[] bytes, int from, int to, int defaultSize) {
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            // Any Throwable here, including one from a null array, is caught below and stored as a
            // failure value.
            obj = ArraysKt.copyOfRange(bytes, from, to);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            obj = ResultKt.createFailure(e);
        }
        // On an invalid range, fall back to a zero-filled array of the requested size
        if (obj instanceof Result.Failure) {
            BuildRegistry.Companion registryCompanion = BuildRegistry.Companion;
            Object[] logArgs = {Integer.valueOf(from), Integer.valueOf(to), bytes};
            obj = new byte[defaultSize];
        }
        return (byte[]) obj;
    }
}
