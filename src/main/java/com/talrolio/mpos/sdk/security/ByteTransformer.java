package com.talrolio.mpos.sdk.security;

/**
 * Single-method contract turning an input byte array into an output byte array.
 */
public interface ByteTransformer {
    byte[] transform(byte[] data);
}
