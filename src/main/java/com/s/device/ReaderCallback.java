package com.s.device;

/**
 * The reader's owner, handed with the reader's settings to its components.
 */
public interface ReaderCallback {
}
