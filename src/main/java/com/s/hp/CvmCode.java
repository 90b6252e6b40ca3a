/*
 * Pairs each CVM constant with a one-byte code and a label, and maps a code back to its constant
 * through a static table, falling back to NA.
 */
package com.s.hp;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CvmCode {
    NO_CVM(0x00, "NO CVM"),
    OBTAIN_SIGNATURE(0x10, "OBTAIN SIGNATURE"),
    ONLINE_PIN(0x20, "ONLINE PIN"),
    CONFIRMATION_CODE_VERIFIED(0x30, "CONFIRMATION CODE VERIFIED"),
    NA(0xF0, "N/A");

    private static final Map<Byte, CvmCode> byCode = new HashMap<>();

    static
    {
        for(CvmCode cvm : EnumSet.allOf(CvmCode.class))
        {
            byCode.put(cvm.getCode(), cvm);
        }
    }

    private final int code;
    private final String label;


    private CvmCode(int code, String label)
    {
        this.code = code;
        this.label = label;
    }


    public static CvmCode fromCode(byte code)
    {
        // Unknown codes yield NA rather than null; for example, (byte)0x05 has no entry and
        // returns NA.
        return byCode.getOrDefault(code, CvmCode.NA);
    }

    public final byte getCode()
    {
        return (byte)this.code;
    }
}
