/*
 * Parses a response without reading its structure. The content becomes a ByteContent over the
 * given bytes, and an error becomes a plain ApduError.
 */
package com.sdk.raw;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.sdk.parser.ResponseParser;
import com.s.aa.ByteContent;

public final class RawResponseParser implements ResponseParser {

    @Override
    public final ApduError toError(byte[] bytes) {
        return new ApduError(bytes);
    }

    @Override
    public final Object parseContent(byte[] bytes) {
        (new Object[1])[0] = bytes;
                ByteContent content = new ByteContent(bytes);
        return content;
    }
}
