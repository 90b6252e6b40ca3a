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
        set(0, 0x20);
    }

    /** Byte 3 bit 8: cardholder verification was not successful. */
    public void setBit8Port2() {
        set(2, 0x80);
    }

    /** Byte 3 bit 7: unrecognised CVM. */
    public void setUnrecognisedCvm() {
        set(2, 0x40);
    }

    /** Byte 3 bit 3: online PIN entered. */
    public void setOnlinePinEntered() {
        set(2, 0x04);
    }

    private void set(int index, int mask) {
        byte[] value = getCard().toArray();
        if (value.length < 5) {
            value = java.util.Arrays.copyOf(value, 5);
        }
        value[index] = (byte) (value[index] | mask);
        setCard(TagValue.of(value));
    }
}
