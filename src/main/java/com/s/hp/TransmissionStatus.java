/*
 * Four transmission outcomes coded 0 to 3 with labels, resolved from a byte through a map built
 * when the enum initialises.
 */
package com.s.hp;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TransmissionStatus {
    OK((byte) 0, "OK"),
    TIMEOUT_ERROR((byte) 1, "TIME OUT ERROR"),
    TRANSMISSION_ERROR((byte) 2, "TRANSMISSION ERROR"),
    PROTOCOL_ERROR((byte) 3, "PROTOCOL ERROR");

    /**
     * Only the static block below writes this map, so after initialisation lookups see a fixed
     * table.
     */
    private static final Map<Byte, TransmissionStatus> byCode = new HashMap<>();

    static {
        for (TransmissionStatus status : EnumSet.allOf(TransmissionStatus.class)) {
            byCode.put(status.getCode(), status);
        }
    }

    private final byte code;
    private final String label;


    private TransmissionStatus(byte code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Returns null for codes above 3 or negative, for example 4, as there is no fallback constant.
     */
    public static TransmissionStatus fromCode(byte code) {
        return byCode.get(code);
    }

    public final byte getCode() {
        return this.code;
    }

    public final String getLabel() {
        return this.label;
    }
}
