/*
 * Start points A to D use codes 0x00 to 0x30 in steps of 0x10, with NA at 0xF0 as the fallback for
 * unknown codes.
 */
package com.s.hp;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum StartPoint {
    A(0x00, "A"),
    B(0x10, "B"),
    C(0x20, "C"),
    D(0x30, "D"),
    NA(0xF0, "N/A");

    private static final Map<Byte, StartPoint> byCode = new HashMap<>();

    static
    {
        for(StartPoint start : EnumSet.allOf(StartPoint.class))
        {
            byCode.put(start.getCode(), start);
        }
    }

    private final int code;
    private final String label;

    private StartPoint(int code, String label)
    {
        this.code = code;
        this.label = label;
    }


    /**
     * For example, (byte)0x20 returns C, while 0x05 has no entry and returns NA.
     */
    public static StartPoint fromCode(byte code)
    {
        return byCode.getOrDefault(code, StartPoint.NA);
    }

    public final byte getCode()
    {
        return (byte)this.code;
    }
}
