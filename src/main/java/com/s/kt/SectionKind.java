/*
 * Lists two section kinds, each paired with a fixed int code, 0 and 1.
 */
package com.s.kt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SectionKind {
    RECOMMENDED(0),
    OTHER(1);

    private final int code;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    private SectionKind(int code) {
        this.code = code;
    }
}
