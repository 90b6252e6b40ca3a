package com.s.emv;

/**
 * Status words (SW1 SW2) that end a card's response.
 */
public enum ResponseStatus {
    SUCCESS((byte) 0x90, (byte) 0x00);

    private final byte sw1;
    private final byte sw2;

    ResponseStatus(byte sw1, byte sw2) {
        this.sw1 = sw1;
        this.sw2 = sw2;
    }

    /** Whether the response ends with this status word; a null or shorter response does not. */
    public boolean matchesStatusWord(byte[] response) {
        return response != null && response.length >= 2
                && response[response.length - 2] == sw1 && response[response.length - 1] == sw2;
    }
}
