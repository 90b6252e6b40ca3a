package com.s.hu;

/**
 * Holds the Android context the audio parts work with.
 */
public interface ContextSource {
}
