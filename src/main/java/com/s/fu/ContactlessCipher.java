package com.s.fu;

import com.s.errors.CipherException;
import com.s.keys.DerivedKey;

public interface ContactlessCipher {
    byte[] encrypt(byte[] clearText, byte[] pk, byte[] s) throws CipherException;

    boolean verify(byte[] cipherText, byte[] apdus) throws CipherException;

    DerivedKey deriveKey(byte[] clearText, byte[] pk) throws CipherException;

    boolean verifyWithKey(byte[] cipherText, byte[] apdus, byte[] key) throws CipherException;
}
