/*
 * Builds an error of type E, a subtype of ApduError, from response bytes.
 */
package com.s.y;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

public interface ApduErrorCreator<E extends ApduError> {
    E createError(byte[] bArr);
}
