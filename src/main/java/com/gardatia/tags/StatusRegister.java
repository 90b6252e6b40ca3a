package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Terminal Verification Results (95), five bytes of flags the kernel's checks set.
 */
public final class StatusRegister extends CardSessionBase {
    public StatusRegister(int tag, TagValue card) {
        super(tag, card);
    }

    /** Byte 1 bit 6: ICC data missing. */
    public void setBit6Port0() {
        byte[] value = getCard().toArray();
        if (value.length < 5) {
            value = java.util.Arrays.copyOf(value, 5);
        }
        value[0] = (byte) (value[0] | 0x20);
        setCard(TagValue.of(value));
    }
}
