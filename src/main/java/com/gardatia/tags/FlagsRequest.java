package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * The kernel configuration (DF811B): which kernel options the terminal turned on.
 */
public final class FlagsRequest extends CardSessionBase {
    public FlagsRequest(int tag, TagValue card) {
        super(tag, card);
    }

    /** Byte 1 bit 6: on device cardholder verification supported. */
    public boolean isBit6() {
        byte[] value = getCard().toArray();
        return value.length > 0 && (value[0] & 0x20) != 0;
    }
}
