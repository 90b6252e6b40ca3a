/*
 * Enumerates seventeen kernel error results with contiguous codes 0x00 through 0x10 and labels,
 * plus a static reverse lookup from code to constant.
 */
package com.s.hp;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum KernelError {
    OK((byte) 0x00, "OK"),
    CARD_DATA_MISSING((byte) 0x01, "CARD DATA MISSING"),
    CAM_FAILED((byte) 0x02, "CAM FAILED"),
    STATUS_BYTES((byte) 0x03, "STATUS BYTES"),
    PARSING_ERROR((byte) 0x04, "PARSING ERROR"),
    MAX_LIMIT_EXCEEDED((byte) 0x05, "MAX LIMIT EXCEEDED"),
    CARD_DATA_ERROR((byte) 0x06, "CARD DATA ERROR"),


    MAGSTRIPE_NOT_SUPPORTED((byte) 0x07, "MAGSTRIPE NOT SUPPORTED"),
    NO_PPSE((byte) 0x08, "NO PPSE"),
    PPSE_FAULT((byte) 0x09, "PPSE FAULT"),
    EMPTY_CANDIDATE_LIST((byte) 0x0A, "EMPTY CANDIDATE LIST"),
    IDS_READ_ERROR((byte) 0x0B, "IDS READ ERROR"),
    IDS_WRITE_ERROR((byte) 0x0C, "IDS WRITE ERROR"),
    IDS_DATA_ERROR((byte) 0x0D, "IDS DATA ERROR"),
    IDS_NO_MATCHING_AC((byte) 0x0E, "IDS NO MATCHING AC"),
    TERMINAL_DATA_ERROR((byte) 0x0F, "TERMINAL DATA ERROR"),
    DECRYPTION_FAILED((byte) 0x10, "DECRYPTION FAILED");

    /**
     * Keyed by boxed Byte; fromCode's byte argument autoboxes to the same key, so a lookup of 0x04
     * finds PARSING_ERROR. Codes must stay distinct, because a shared code would keep only the
     * last constant put.
     */
    private static final Map<Byte, KernelError> byCode = new HashMap<>();

    static { for(KernelError error : EnumSet.allOf(KernelError.class)) { byCode.put(error.getCode(), error); } }

    private final byte code;
    private final String label;

    private KernelError(byte code, String label) {

        this.code = code;
        this.label = label;
    }

    /**
     * Yields null outside 0x00 to 0x10, for example for 0x11, unlike the enums here that fall back
     * to NA.
     */
    public static KernelError fromCode(byte code){
    return byCode.get(code);}

    public final byte getCode() {return this.code;}
    public final String getLabel() {
        return this.label;
    }
}
