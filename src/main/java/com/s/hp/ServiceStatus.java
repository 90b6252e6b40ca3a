/*
 * Four service status results with byte codes 0x00 to 0x03 and labels, looked up by code through a
 * map filled when the enum initialises.
 */
package com.s.hp;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ServiceStatus {
    OK((byte) 0x00, "OK"),
    TIME_OUT((byte) 0x01, "TIME OUT"),
    STOP((byte) 0x02, "STOP"),
    AMOUNT_NOT_PRESENT((byte) 0x03, "AMOUNT NOT PRESENT");

    private static final Map<Byte, ServiceStatus> byCode = new HashMap<>();
    static {
        for (ServiceStatus status: EnumSet.allOf(ServiceStatus.class)) {
            byCode.put(status.getCode(), status);
        }
    }

    private final byte code;
    private final String label;

    private ServiceStatus(byte code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Null for any code outside 0x00 to 0x03, since there is no fallback constant.
     */
    public static ServiceStatus fromCode(byte code) { return byCode.get(code); }

    public final byte getCode() { return this.code; }
    public final String getLabel() {
        return this.label;
    }
}
