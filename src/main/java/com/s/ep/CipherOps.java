/*
 * Contract for encrypt, decrypt and sign operations, each reading its key as a slice of a byte
 * array.
 */
package com.s.ep;

import java.security.GeneralSecurityException;

public interface CipherOps {
    /**
     * Only the bytes from keyOffset spanning keyLength form the key, so the array may be larger
     * than the key.
     */
    byte[] encrypt(byte[] key, int keyOffset, int keyLength) throws GeneralSecurityException;

    byte[] decrypt(byte[] key, int keyOffset, int keyLength) throws GeneralSecurityException;

    byte[] sign(byte[] key, int keyOffset, int keyLength) throws GeneralSecurityException;
}
