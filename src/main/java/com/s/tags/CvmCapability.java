package com.s.tags;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * A one-byte CVM capability (DF8118 when a CVM is required, DF8119 when not): bit 7 online
 * enciphered PIN, bit 6 signature, bit 4 no CVM. It starts with no method set.
 */
public class CvmCapability extends CardSessionBase {
    public CvmCapability(int tag) {
        super(tag, TagValue.ofLength(1));
    }

    public final void setOnlinePin(boolean on) {
        setBits(0x40, on);
    }

    public final void setFlag6(boolean on) {
        setBits(0x20, on);
    }

    public final void setOnlinePinAndSignature(boolean on) {
        setBits(0x60, on);
    }

    public final void setNoCvm(boolean on) {
        setBits(0x08, on);
    }

    private void setBits(int mask, boolean on) {
        byte[] value = getCard().toArray();
        value[0] = (byte) (on ? value[0] | mask : value[0] & ~mask);
        setCard(TagValue.of(value));
    }
}
