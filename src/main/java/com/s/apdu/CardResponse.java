package com.s.apdu;

/**
 * The data field of a card's response to a command (status word removed); its first byte names
 * the response template.
 */
public final class CardResponse {
    public final byte[] data;

    public CardResponse(byte[] data) {
        this.data = data;
    }

    /** Response message template format 1 (tag 80). */
    public boolean isFormat1() {
        return data.length > 0 && data[0] == (byte) 0x80;
    }

    /** Response message template format 2 (tag 77). */
    public boolean isFormat2() {
        return data.length > 0 && data[0] == (byte) 0x77;
    }

    /** READ RECORD response template (tag 70). */
    public boolean isRecordTemplate() {
        return data.length > 0 && data[0] == (byte) 0x70;
    }
}
