/*
 * Read-only view of a recovered key: its hash algorithm bytes, its modulus and the modulus length,
 * and its exponent.
 */
package com.s.fd;

public interface PublicKey {
   byte[] getHashAlgorithm();

   int getModulusLength();

   byte[] getModulus();

   byte[] getExponent();
}
