package com.talrolio.mpos.sdk.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The default hasher: the SHA-1 digest of the given bytes.
 */
public final class Connect implements ByteTransformer {

    @Override
    public byte[] transform(byte[] data) {
        try {
            return MessageDigest.getInstance(HashAlgorithm.SHA_1.algorithmName).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
