package com.talrolio.mpos.sdk.card.apdu.error;

/**
 * A card response that the command could not use: the raw response bytes (data and status word),
 * or null when the card gave none.
 */
public class ApduError {
    private final byte[] response;

    public ApduError(byte[] response) {
        this.response = response;
    }

    public final byte[] getResponse() {
        return response;
    }

    /** No response bytes, or only a status word without data. */
    public final boolean isContentMissing() {
        return response == null || response.length <= 2;
    }
}
