package com.s.dv;

public final class ByteUtils {
    public static final String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HexFormatter.format(b));
        }
        return sb.toString();
    }

    public static final int parseDecimal(byte[] byteArray, int startIndex, int endIndex) {
        int multiplier = 10;
        int result = 0;
        // A reversed range returns 0; both endIndex and startIndex are inclusive.
        if (startIndex > endIndex) {
            return 0;
        }
        int i = startIndex;
        while (true) {
            int i2 = result * multiplier;
            // Adds the raw byte values, so bytes {1,2,3} over indexes 0 to 2 give 123.
            result = i2 + byteArray[i];
            if (i == endIndex) {
                return result;
            }
            i++;
            multiplier = 10;
        }
    }

    public static final byte[] toNibbles(byte[] bytes) {
        // Splits each byte into high then low nibbles, so 0x9A gives {9, 10}.
        byte[] result = new byte[bytes.length << 1];
        int index = 0;
        for (byte value : bytes) {
            int high = (value >>> 4) & 15;
            int low = value & 15;
            int i = index << 1;
            result[i] = (byte) high;
            result[i + 1] = (byte) low;
            index++;
        }
        return result;
    }

    public static final long toLong(byte[] byteArray) {
        byte[] nibbles = toNibbles(byteArray);
        long acc = 0;
        for (byte b : nibbles) {
            // Reads nibbles as decimal digits, so {0x12, 0x34} gives 1234; nibbles above 9 still
            // add their value.
            acc = (acc * 10L) + b;
        }
        return acc;
    }

    public static final double toDecimal(byte[] byteArray, int decimalPlaces) {
        double value = toLong(byteArray);
        // Example: digits 1234 with two places give 12.34.
        return value / Math.pow(10.0d, decimalPlaces);
    }
}
