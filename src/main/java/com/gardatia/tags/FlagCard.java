package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Terminal Capabilities (9F33), three bytes; byte 2 holds the CVM capabilities.
 */
public final class FlagCard extends CardSessionBase {
    public FlagCard(int tag, TagValue card) {
        super(tag, card);
    }

    /** Byte 2 bit 8: plaintext PIN for ICC verification. */
    public boolean isFlag1Bit8() {
        return isCvmBitSet(0x80);
    }

    /** Byte 2 bit 7: enciphered PIN for online verification. */
    public boolean isOnlinePinSupported() {
        return isCvmBitSet(0x40);
    }

    /** Byte 2 bit 6: signature (paper). */
    public boolean isSignatureSupported() {
        return isCvmBitSet(0x20);
    }

    /** Byte 2 bit 5: enciphered PIN for offline verification. */
    public boolean isEncipheredPinSupported() {
        return isCvmBitSet(0x10);
    }

    /** Byte 2 bit 4: No CVM required. */
    public boolean isFlag1Bit4() {
        return isCvmBitSet(0x08);
    }

    private boolean isCvmBitSet(int mask) {
        byte[] value = getCard().toArray();
        return value.length > 1 && (value[1] & mask) != 0;
    }
}
