package com.zalratec.tags;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Application Interchange Profile (82): what the card supports, bits of the first byte.
 */
public final class AipTag extends CardSessionBase {
    public AipTag(int tag, TagValue card) {
        super(tag, card);
    }

    /** Byte 1 bit 5: cardholder verification is supported. */
    public boolean isFlag5Set() {
        return isSet(0x10);
    }

    /** Byte 1 bit 2: on device cardholder verification is supported. */
    public boolean isOnDeviceCvmSupported() {
        return isSet(0x02);
    }

    private boolean isSet(int mask) {
        byte[] value = getCard().toArray();
        return value.length > 0 && (value[0] & mask) != 0;
    }
}
