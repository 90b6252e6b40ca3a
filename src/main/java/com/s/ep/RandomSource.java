/*
 * Returns the requested number of random bytes and reports failure as GeneralSecurityException.
 */
package com.s.ep;

import java.security.GeneralSecurityException;

public interface RandomSource {
    byte[] generateRandom(int amount) throws GeneralSecurityException;
}
