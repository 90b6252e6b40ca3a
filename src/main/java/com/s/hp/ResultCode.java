/*
 * Result code enum with a single constant, NA, whose code is fixed at 0xF0.
 */
package com.s.hp;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ResultCode {
    NA("N/A");

    private static final Map<Byte, ResultCode> byCode = new HashMap<>();

    static
    {
        for(ResultCode value : EnumSet.allOf(ResultCode.class))
        {
            byCode.put(value.getCode(), value);
        }
    }

    private final int code;
    private final String label;


    private ResultCode(String label)
    {
        // Every constant gets 0xF0 here, so a second constant would share NA's map key and
        // overwrite it.
        this.code = 0xF0;
        this.label = label;
    }

    public final byte getCode()
    {
        return (byte)this.code;
    }


    /**
     * With NA as the only key and also the default, every input byte returns NA.
     */
    public static ResultCode fromCode(byte code)
    {
        return byCode.getOrDefault(code, ResultCode.NA);
    }
}
