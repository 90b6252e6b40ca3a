package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.EncryptionProviderContext

/**
 * Encrypts and decrypts data.
 */
public interface EncryptionProvider {
    /**
     * Return an encryption of the given plaintext input.
     *
     * @param plaintext A byte sequence to encrypt
     * @param context Context object with information that can be used by the encryption function
     *
     * @return An encrypted version of `plaintext`
     */
    public fun encrypt(plaintext: ByteArray, context: EncryptionProviderContext): ByteArray

    /**
     * Return a decryption of the given encrypted input.
     *
     * @param ciphertext A byte sequence to decrypt
     * @param context Context object with information that can be used by the decryption function
     *
     * @return A decrypted version of `ciphertext`
     */
    public fun decrypt(ciphertext: ByteArray, context: EncryptionProviderContext): ByteArray
}
