/*
 * Compares two byte arrays, derives a KeyProvider from two arrays, and checks a signature.
 */
package com.s.ep;

public interface Verifier {
    boolean matches(byte[] first, byte[] second);

    KeyProvider derive(byte[] first, byte[] second);

    boolean verify(byte[] sum, byte[] signature, byte[] message);
}
