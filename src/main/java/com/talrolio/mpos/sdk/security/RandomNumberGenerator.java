package com.talrolio.mpos.sdk.security;

/**
 * Contract for a source yielding one random byte array per call.
 */
public interface RandomNumberGenerator {

    byte[] nextRandomValue();
}
