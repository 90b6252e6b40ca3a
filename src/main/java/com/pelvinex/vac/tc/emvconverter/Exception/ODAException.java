package com.pelvinex.vac.tc.emvconverter.Exception;

/**
 * An offline data authentication failure of the converter. decodeByte is the byte step of the
 * encoded string table that TCErrorTypes reads; the table's key is not part of this tree, so it
 * throws.
 */
public class ODAException extends Exception {
    public static byte decodeByte(byte encoded) {
        throw new UnsupportedOperationException("Encoded string table key is not available");
    }
}
