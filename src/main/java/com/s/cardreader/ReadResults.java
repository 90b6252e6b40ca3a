package com.s.cardreader;

/**
 * The read results the card reader component's handlers are given.
 */
public final class ReadResults {
}
