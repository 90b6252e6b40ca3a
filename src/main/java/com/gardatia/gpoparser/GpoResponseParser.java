/*
 * Turns a GetProcessingOptions response into a TlvList by finding the format 2 response message
 * template and splitting its value into TLVs, and wraps failing responses in
 * GetProcessingOptionsError.
 */
package com.gardatia.gpoparser;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.s.x.TlvList;
import com.gardatia.parser.ResponseParser;
import com.s.dx.TlvParser;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GpoResponseParser implements ResponseParser {
    @Override
    public final ApduError createError(byte[] bArr) {
        return new GetProcessingOptionsError(bArr);
    }

    @Override
    public final Object parse(byte[] bArr) {
        List tlvList;
        byte[] findTag = TlvParser.findValue(bArr, EmvTag.RESPONSE_MESSAGE_TEMPLATE_FORMAT_2.tag());
        // A missing template and a null result from parseTlvs both fall back to an empty list, so
        // the returned TlvList never holds a null list.
        if (findTag == null || (tlvList = TlvParser.parseTlvs(findTag, false, false)) == null) {
            tlvList = CollectionsKt.emptyList();
        }
        return new TlvList(tlvList);
    }
}
