/*
 * Values that can produce their byte form; the default toHexString turns those bytes into text
 * through ByteUtils.toHex.
 */
package com.s.dt;

import com.s.dv.ByteUtils;

public interface TlvValue {
    byte[] toByteArray();

    /** The bytes as upper-case hex. */
    default String toHexString() {
        return Util.toHexString(this);
    }

    public static final class Util {
        public static String toHexString(TlvValue tlvValue) {
            return ByteUtils.toHex(tlvValue.toByteArray());
        }
    }
}
