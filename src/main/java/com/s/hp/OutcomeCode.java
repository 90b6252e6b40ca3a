/*
 * Outcome constants carry codes in the high nibble, from 0x10 to 0x70, plus NA at 0xF0; codes are
 * held as int and narrowed to byte when read.
 */
package com.s.hp;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum OutcomeCode {
    APPROVED(0x10, "APPROVED"),
    DECLINED(0x20, "DECLINED"),
    ONLINE_REQUEST(0x30, "ONLINE REQUEST"),
    END_APPLICATION(0x40, "END_APPLICATION"),
    SELECT_NEXT(0x50, "SELECT NEXT"),
    TRY_ANOTHER_INTERFACE(0x60, "TRY ANOTHER INTERFACE"),
    TRY_AGAIN(0x70, "TRY AGAIN"),
    NA(0xF0, "N/A");

    private static final Map<Byte, OutcomeCode> byCode = new HashMap<>();

    static { for(OutcomeCode outcome : EnumSet.allOf(OutcomeCode.class)) { byCode.put(outcome.getCode(), outcome); } }

    private final int code;
    private final String label;


    private OutcomeCode(int code, String label){

        this.code = code;
        this.label = label;
    }

    /**
     * Any unmapped byte returns NA; (byte)0xF0 is -16 and maps to NA itself.
     */
    public static OutcomeCode fromCode(byte code)
    {
        return byCode.getOrDefault(code, NA);
    }

    public final byte getCode()
    {
        return (byte)this.code;
    }
}
