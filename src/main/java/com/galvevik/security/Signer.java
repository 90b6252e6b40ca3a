package com.galvevik.security;

/**
 * The signing session a CardTransaction hands out.
 */
public interface Signer {
}
