package com.zalratec.encoding;

import java.util.Locale;

/**
 * Formats bytes as upper-case hex text.
 */
public final class ByteFormatter {
    private static final int CALL_KEY = -565417756;

    private final byte[] data;

    public ByteFormatter(byte[] data) {
        this.data = data;
    }

    /**
     * The kernel's indirect constructor call: args holds the bytes, the key pair must cancel out;
     * the filler arguments carry no meaning.
     */
    public static Object create(int filler1, int filler2, int filler3, Object[] args, int key, int check,
                                int filler4) {
        if (key != CALL_KEY || key + check != 0) {
            throw new IllegalArgumentException("Unknown call key");
        }
        return new ByteFormatter((byte[]) args[0]);
    }

    public String format() {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
