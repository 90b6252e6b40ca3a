/*
 * Secondary code enum with one constant, NA, coded 0xF0 and returned for any lookup.
 */
package com.s.hp;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SecondaryCode {
    NA("N/A");

    private static final Map<Byte, SecondaryCode> byCode = new HashMap<>();

    static
    {
        for(SecondaryCode value : EnumSet.allOf(SecondaryCode.class))
        {
            byCode.put(value.getCode(), value);
        }
    }

    private final int code;
    private final String label;



    private SecondaryCode(String label)
    {
        // The constructor takes no code argument, so any added constant would also get 0xF0 and
        // replace NA in the map.
        this.code = 0xF0;
        this.label = label;
    }

    public final byte getCode()
    {
        return (byte)this.code;
    }

    /**
     * For example, both (byte)0xF0 and 0x01 return NA.
     */
    public static SecondaryCode fromCode(byte code)
    {
        return byCode.getOrDefault(code, SecondaryCode.NA);
    }
}
