package com.sdk.parser;

import com.shared.convert.ResponseConverter;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

/**
 * Reads the raw response of one card command: its content when the response was valid, its error
 * otherwise. A parser serves as the command's {@link ResponseConverter}.
 */
public interface ResponseParser extends ResponseConverter<Object, ApduError> {

    Object parseContent(byte[] bytes);

    @Override
    ApduError toError(byte[] bytes);

    @Override
    default Object toContent(byte[] response) {
        return parseContent(response);
    }
}
