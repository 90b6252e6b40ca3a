/*
 * Lists display messages with a byte code and a printable label, and looks a code up through a map
 * built once when the enum initialises.
 */
package com.s.hp;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum DisplayStatus {
    NA((byte) 0xFF, "N/A"),
    CARD_READ_OK((byte) 0x17, "CARD READ OK"),
    TRY_AGAIN((byte) 0x21, "TRY AGAIN"),
    APPROVED((byte) 0x03, "APPROVED"),

    APPROVED_SIGN((byte) 0x1A, "APPROVED - SIGN"),
    DECLINED((byte) 0x07, "DECLINED"),
    ERROR_OTHER_CARD((byte) 0x1C, "ERROR - OTHER CARD"),
    INSERT_CARD((byte) 0x1D, "INSERT CARD"),
    SEE_PHONE((byte) 0x20, "SEE PHONE"),
    AUTHORISING_WAIT((byte) 0x1B, "AUTHORIZING - PLEASE WAIT"),
    CLEAR_DISPLAY((byte) 0x1E, "CLEAR DISPLAY"),

    NOT_ACCEPTED((byte) 0x0C, "NOT ACCEPTED");

    /**
     * The enum constants are built before this map exists, so constructors cannot use it; the
     * static block below fills it afterwards.
     */
    private static final Map<Byte, DisplayStatus> byCode = new HashMap<>();
    static {
        for (DisplayStatus status : EnumSet.allOf(DisplayStatus.class)) {
            byCode.put(status.getCode(), status);
        }
    }

    private final byte code;
    private final String label;

    private DisplayStatus(byte code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Returns null for a code with no constant, for example 0x00, so callers must check the
     * result.
     */
    public static DisplayStatus fromCode(byte code) {
        return byCode.get(code);
    }

    public final byte getCode() {
        return this.code;
    }

    public final String getLabel() {
        return this.label;
    }
}
