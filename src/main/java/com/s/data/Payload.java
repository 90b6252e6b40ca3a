package com.s.data;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Raw bytes of a configured data element, readable as bytes, as a string or as hex text.
 */
public final class Payload {
    private final byte[] bytes;

    public Payload(byte[] bytes) {
        this.bytes = bytes != null ? bytes.clone() : new byte[0];
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    /** The bytes read one character each (ISO-8859-1). */
    public String asString() {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    /** Upper-case hex digits, two per byte. */
    public String toText() {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return sb.toString();
    }

    /** True when the value holds only padding: every byte 0x00, or every byte 0xFF. */
    public boolean isPadded() {
        if (bytes.length == 0) {
            return false;
        }
        byte pad = bytes[0];
        if (pad != 0x00 && pad != (byte) 0xFF) {
            return false;
        }
        for (byte b : bytes) {
            if (b != pad) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Payload && Arrays.equals(bytes, ((Payload) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
