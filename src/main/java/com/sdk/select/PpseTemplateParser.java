/*
 * Splits an FCI template's value into its DF name object and its proprietary template, whose
 * content goes down the chain FciIssuerDataParser then DirectoryParser and comes back cast to the
 * PPSE proprietary data.
 */
package com.sdk.select;

import com.s.dx.TlvParser;
import com.s.emv.FciTemplate;
import com.s.emv.ProprietaryTemplateDataPpse;
import com.sdk.parser.TemplateParser;
import com.sdk.parser.TlvResponseParser;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

/**
 * Reads the FCI template of the payment directory: its DF name and the proprietary template, whose
 * issuer discretionary data holds the directory entries.
 */
public final class PpseTemplateParser extends TlvResponseParser implements TemplateParser<ProprietaryTemplateDataPpse> {

    public PpseTemplateParser() {
        super(new FciIssuerDataParser(new DirectoryParser()));
    }

    @Override
    public FciTemplate<ProprietaryTemplateDataPpse> parseTemplate(byte[] template) {
        String dfName = EmvTag.DEDICATED_FILE_DF_NAME.tag();
        String proprietary = EmvTag.FILE_CONTROL_INFORMATION_FCI_PROPRIETARY_TEMPLATE.tag();
        List<Tlv> tlvs = TlvParser.filterByTag(template, dfName, proprietary);
        byte[] content = findTlv(tlvs, proprietary).getContent();
        // findTlv gives an empty Tlv for a missing tag, so a template without a proprietary part
        // carries null there and the child parser is never called with null content.
        return new FciTemplate<>(findTlv(tlvs, dfName),
                content == null ? null : (ProprietaryTemplateDataPpse) parseChild(content));
    }

    @Override
    public Object parseContent(byte[] content) {
        // Reading the whole content as a template lets this parser sit as one level inside another
        // parser's chain.
        return parseTemplate(content);
    }
}
