/*
 * Distinct ApduError subtype holding raw response bytes, with no added behaviour.
 */
package com.talrolio.mpos.sdk.card.apdu.error;

public final class SelectApduError extends ApduError {
    public SelectApduError(byte[] input) {
        super(input);
    }
}
