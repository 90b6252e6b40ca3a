package com.gardatia.values;

import com.s.util.Hex;
import com.zalratec.encoding.DateBytes;

import java.text.ParseException;
import java.util.Date;

/**
 * A card date as the card sends it: three BCD bytes, YYMMDD (tags 5F25, 5F24).
 */
public final class DateValue {
    private final byte[] bytes;

    public DateValue(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * The date at the start of that day; null when the bytes are not a valid YYMMDD date.
     */
    public Date toDate() {
        try {
            return DateBytes.parse(Hex.encode(bytes), DateBytes.Format.YYMMDD);
        } catch (ParseException e) {
            return null;
        }
    }
}
