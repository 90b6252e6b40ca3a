/*
 * Computes a MAC over a message from a secret key and udk bytes.
 */
package com.s.ep;

import java.security.GeneralSecurityException;

public interface MacCalculator {
    byte[] calculate(byte[] secretKey, byte[] message, byte[] udk) throws GeneralSecurityException;
}
