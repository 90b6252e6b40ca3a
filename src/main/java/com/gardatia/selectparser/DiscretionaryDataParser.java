/*
 * Splits FCI issuer discretionary data into the log entry TLV, the form factor identifier TLV and
 * the TLVs that follow them, and returns all three as FciIssuerDataSelect.
 */
package com.gardatia.selectparser;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.emv.FciIssuerDataSelect;
import com.gardatia.parser.NestedTemplateParser;
import com.s.dx.TlvParser;

import kotlin.collections.ArraysKt;

public final class DiscretionaryDataParser extends NestedTemplateParser {
    // Index after the given TLV, or 0 when it is missing or empty.
    private static int resolveOffset(Tlv tlv) {
        if (tlv == null) {
            return 0;
        }
        return tlv.getLength() != 0 ? tlv.getLastByteIndex() : tlv.getLength();
    }

    @Override
    public final Object parse(byte[] bArr) {
        Tlv logEntry = findTlv(TlvParser.filterByTag(bArr, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.LOG_ENTRY.tag()), com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.LOG_ENTRY.tag());
        Tlv formFactorIdentifier = findTlv(TlvParser.filterByTag(bArr, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.FORM_FACTOR_IDENTIFIER.tag()), com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.FORM_FACTOR_IDENTIFIER.tag());
        // The remaining TLVs are read from after the form factor identifier when it has content,
        // and otherwise from after the log entry; with no form factor and a log entry whose
        // getLastByteIndex is 5, the offset is 5.
        int offset = (formFactorIdentifier == null || formFactorIdentifier.getLength() == 0) ? resolveOffset(logEntry) : resolveOffset(formFactorIdentifier);
        // Clamps the offset into 0..bArr.length so copyOfRange gets a valid start; an offset of 40
        // on a 30-byte array becomes 30 and leaves an empty remainder.
        offset = Math.max(0, Math.min(offset, bArr.length));
        return new FciIssuerDataSelect(logEntry, formFactorIdentifier, TlvParser.filterByTag(ArraysKt.copyOfRange(bArr, offset, bArr.length), new String[0]));
    }
}
