package com.s.fu;

import com.s.errors.CipherException;

public interface NonceGenerator {
    byte[] generateNonce() throws CipherException;
}
