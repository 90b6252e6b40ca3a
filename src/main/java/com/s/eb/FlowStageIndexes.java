/*
 * At class load fills a table keyed by stage value minus one, giving {1, 3, 2} for INITIAL, MIDDLE
 * and FINAL.
 */
package com.s.eb;

public final class FlowStageIndexes {

    public static final int[] indexTable = new int[FlowStage.indexes().length];

    static {
        indexTable[FlowStage.INITIAL - 1] = 1;
        indexTable[FlowStage.FINAL - 1] = 2;
        indexTable[FlowStage.MIDDLE - 1] = 3;
    }
}
