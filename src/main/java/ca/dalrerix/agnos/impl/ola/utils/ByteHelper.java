/*
 * Stateless byte helpers used through the single INSTANCE: one part splits an int or long into
 * single bytes by unsigned shifting, the other renders bytes as uppercase hex text.
 */
package ca.dalrerix.agnos.impl.ola.utils;

public final class ByteHelper {
    public static final ByteHelper INSTANCE = new ByteHelper();

    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    private ByteHelper() {}

    /**
     * Extract the 4 bytes of an int value, least significant byte first.
     */
    public final byte[] extract_4bytes_fromInt_BE(int value) {
        // Index 0 is the lowest byte, so 0x11223344 yields {0x44, 0x33, 0x22, 0x11}.
        byte[] result = new byte[4];
        result[0] = extractByteFromInt(value, 0);
        result[1] = extractByteFromInt(value, 1);
        result[2] = extractByteFromInt(value, 2);
        result[3] = extractByteFromInt(value, 3);
        return result;
    }

    public final String bytesToHexString(boolean addPrefix, byte[] data) {
        char[] hexChars = new char[data.length * 2];
        int i = 0;
        for (byte b : data) {
            // Masking turns a negative byte such as -1 into 255; without it v >>> 4 would keep
            // sign bits and overrun HEX_ARRAY.
            int v = b & 0xFF;
            hexChars[2 * i] = HEX_ARRAY[v >>> 4];
            hexChars[2 * i + 1] = HEX_ARRAY[v & 0x0F];
            i++;
        }
        // An empty array gives "" or, with the prefix, just "0x".
        return ((addPrefix)?"0x":"").concat(new String(hexChars));
    }

    /**
     * @param index byte position in [0..3], 0 being the least significant byte
     */
    public final byte extractByteFromInt(int value, int index) {
        // Java uses only the low five bits of an int shift count, so index 4 shifts by 0 and
        // returns the lowest byte again.
        return (byte)((value >>> (index * 8)) & 0xFF);
    }

    /**
     * Valid indexes run 0 to 7 here, e.g. index 7 of 0x0102030405060708L gives 0x01.
     */
    public final byte extractByteFromLong(long value, int index) {
        return (byte)((value >>> (index * 8)) & 0xFF);
    }
}
