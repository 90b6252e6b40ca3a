package com.s.security;

import java.security.SecureRandom;

/**
 * The SDK's shared source of random bytes, set up anew on every reader build.
 */
public final class RandomSetup {
    public static SecureRandom secureRandom;

    private RandomSetup() {
    }

    /** Creates and seeds the shared generator; a platform without one raises SecurityException. */
    public static void initSecureRandom() {
        SecureRandom random = new SecureRandom();
        random.nextBytes(new byte[20]);
        secureRandom = random;
    }
}
