package com.lorlatec.bytes;

/**
 * Parses a TLV value; false when the value doesn't parse.
 */
public interface ValueParser {
    boolean parse(byte[] value);
}
