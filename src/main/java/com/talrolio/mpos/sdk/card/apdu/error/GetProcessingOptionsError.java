package com.talrolio.mpos.sdk.card.apdu.error;

import kotlin.collections.ArraysKt;

public final class GetProcessingOptionsError extends ApduError {

    private final int statusWordSize = 2;

    private final byte[] statusWord;

    public GetProcessingOptionsError(byte[] input) {
        super(input);
        if (input != null) {
            byte[] trimmed;
            if (input.length > 2) {
                trimmed = ArraysKt.copyOfRange(input, input.length - statusWordSize, input.length);
            } else {
                trimmed = input;
            }
            if (trimmed == null) {
                trimmed = new byte[]{};
            }
            statusWord = trimmed;
        } else {
            statusWord = new byte[]{};
        }
    }

    public final byte[] getStatusWord() {
        return statusWord;
    }

    /**
     * SW1 SW2 '69 86' (ISO 7816-4: command not allowed, no current EF), which the contactless
     * kernels answer with Try Again for a card that wants consumer device CVM. No file shows what
     * tells the display-present answer from the display-not-present one: both test that word.
     */
    public final boolean isErrorCommandNotAllowedDisplayPresent() {
        return isCommandNotAllowed();
    }

    public final boolean isErrorCommandNotAllowedDisplayNotPresent() {
        return isCommandNotAllowed();
    }

    private boolean isCommandNotAllowed() {
        return statusWord.length == statusWordSize && statusWord[0] == (byte) 0x69 && statusWord[1] == (byte) 0x86;
    }
}
