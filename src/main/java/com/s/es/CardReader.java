package com.s.es;

/**
 * The card reader the SDK's reader components drive, as handed to the reader builder.
 */
public interface CardReader {
}
