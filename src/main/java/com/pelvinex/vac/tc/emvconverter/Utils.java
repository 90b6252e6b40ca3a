package com.pelvinex.vac.tc.emvconverter;

/**
 * Byte helpers of the EMV converter.
 */
public final class Utils {
    private Utils() {
    }

    /** Hex text (either case, even length) to bytes. */
    public static byte[] hexToByteArray(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex string of odd length");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("Not a hex digit at " + (2 * i));
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /** Copies length bytes from src at srcOff to dest at destOff; returns the end offset in dest. */
    public static short arrayCopy(byte[] src, short srcOff, byte[] dest, short destOff, short length) {
        System.arraycopy(src, srcOff, dest, destOff, length);
        return (short) (destOff + length);
    }
}
