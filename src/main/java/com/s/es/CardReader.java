package com.s.es;

/**
 * The card reader the SDK's reader components drive, as handed to the reader builder.
 */
public interface CardReader {
    /** Makes the reader ready for a card. */
    void prepare() throws Exception;

    /** Reads the card; null when no card answered. */
    byte[] read() throws Exception;

    /** Sends a READ RECORD command to the card and returns its response. */
    byte[] readRecord(byte[] command) throws Exception;
}
