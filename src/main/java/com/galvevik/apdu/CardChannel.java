/*
 * Declares byte-array access, keyed string entries and a reset for a card channel.
 */
package com.galvevik.apdu;

public interface CardChannel {
    byte[] getBytes();

    void put(String key, String str);

    void setBytes(byte[] value);

    void reset();
}
