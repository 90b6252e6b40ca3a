package com.melnonex.handler;

/**
 * The response handler an exchange gets when its command needs no other.
 */
public final class DefaultResponseHandler {
}
