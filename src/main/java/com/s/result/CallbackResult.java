package com.s.result;

/**
 * What a listener callback hands back to the caller that notified it.
 */
public interface CallbackResult {
}
