package com.gardatia.parser;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

/**
 * Parser of one command's response: the content of a successful response, and the typed error
 * of a failed one, each from the raw response bytes.
 */
public interface ResponseParser<T, E extends ApduError>
        extends com.s.y.ContentParser<T>, com.s.y.ApduErrorCreator<E> {
}
