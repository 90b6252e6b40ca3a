package com.melnonex.verifier;

/**
 * The response verifier an exchange gets when its command needs no other.
 */
public final class DefaultResponseVerifier {
}
