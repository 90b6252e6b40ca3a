/*
 * Leaves the response undecoded: parse wraps the bytes in ResponseBytes, and createError wraps
 * them in a plain ApduError.
 */
package com.gardatia.rawparser;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.gardatia.parser.ResponseParser;
import com.s.u.ResponseBytes;

public final class RawResponseParser implements ResponseParser {
    @Override
    public final ApduError createError(byte[] bArr) {
        return new ApduError(bArr);
    }

    @Override
    public final Object parse(byte[] bArr) {
        return new ResponseBytes(bArr);
    }
}
