package com.s.errors;

/**
 * A failure of a cipher operation (encrypt, verify, key derivation, nonce, message processing);
 * the cause is the underlying error.
 */
public class CipherException extends Exception {
    public CipherException(Throwable cause) {
        super(cause);
    }
}
