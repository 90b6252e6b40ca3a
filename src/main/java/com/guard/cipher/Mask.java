package com.guard.cipher;

/**
 * Position state of the masked-text routine of the obfuscated helpers. The key material that
 * transform needs is not part of this tree, so transform fails and nothing is unmasked here.
 */
public final class Mask {
    public int index;
    public int keyIndex;

    public static char[] transform(long key, char[] data, int length) {
        throw new IllegalStateException("Mask key material not available");
    }
}
