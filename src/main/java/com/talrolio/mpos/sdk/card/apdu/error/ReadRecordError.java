/*
 * ApduError subtype that passes the raw bytes up and adds nothing.
 */
package com.talrolio.mpos.sdk.card.apdu.error;

public final class ReadRecordError extends ApduError {

    public ReadRecordError(byte[] input) {
        super(input);
    }

}
