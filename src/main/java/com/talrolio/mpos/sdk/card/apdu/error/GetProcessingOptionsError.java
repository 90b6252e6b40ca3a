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

}
