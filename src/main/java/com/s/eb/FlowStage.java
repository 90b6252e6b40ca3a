/*
 * Defines three int stage constants, 1 to 3, and indexes() returns a fresh clone of their list so
 * callers cannot change the shared array.
 */
package com.s.eb;

public final class FlowStage {
    public static final int INITIAL = 1;
    public static final int FINAL = 3;
    public static final int MIDDLE = 2;

    private static final int[] allValues = new int[]{
            INITIAL, MIDDLE, FINAL
    };

    public static int[] indexes() {
        return allValues.clone();
    }

    protected FlowStage() {
    }
}
