package com.s.dt;

import com.s.dv.ByteUtils;

/**
 * A value that can be rendered as raw bytes.
 */
public interface TlvValue {
    byte[] toByteArray();

    public static final class Util {
        public static String toHexString(TlvValue tlvValue) {
            return ByteUtils.toHex(tlvValue.toByteArray());
        }
    }
}
