/*
 * Reads the proprietary template inside an FCI and returns ProprietaryTemplateDataSelect. It
 * collects the label, priority indicator, PDOL, language preference, issuer code table index,
 * preferred name and issuer discretionary data. The discretionary data is not decoded here: its
 * content goes to parseChild, and the parsed result must be an FciIssuerDataSelect.
 */
package com.gardatia.selectparser;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.emv.CardApplication;
import com.s.emv.FciIssuerDataSelect;
import com.s.emv.ProprietaryTemplateDataSelect;
import com.s.y.ContentParser;
import com.gardatia.parser.NestedTemplateParser;
import com.s.dx.TlvParser;

import java.util.List;

public final class ProprietaryTemplateParser extends NestedTemplateParser {
    /**
     * The child parser is handed to NestedTemplateParser and is not stored in this class.
     */
    public ProprietaryTemplateParser(ContentParser childParser) {
        super(childParser);
    }

    @Override
    public final Object parse(byte[] bArr) {
        // A single filtering pass keeps only the seven tags read below, and findTlv then picks
        // each one out of that shorter list.
        List<Tlv> findTags = TlvParser.filterByTag(bArr, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_LABEL.tag(), com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_PRIORITY_INDICATOR.tag(), com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.tag(), com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.LANGUAGE_PREFERENCE.tag(), com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.ISSUER_CODE_TABLE_INDEX.tag(), com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_PREFERRED_NAME.tag(), com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.tag());
        CardApplication cardApplication = new CardApplication(findTlv(findTags, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_LABEL.tag()), findTlv(findTags, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_PRIORITY_INDICATOR.tag()));
        Tlv pdol = findTlv(findTags, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.tag());
        Tlv languagePreference = findTlv(findTags, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.LANGUAGE_PREFERENCE.tag());
        Tlv issuerCodeTableIndex = findTlv(findTags, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.ISSUER_CODE_TABLE_INDEX.tag());
        Tlv preferredName = findTlv(findTags, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_PREFERRED_NAME.tag());
        Tlv discretionaryTlv = findTlv(findTags, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.tag());
        // Discretionary data is decoded only when its TLV is present and has content; otherwise
        // the result carries null for it.
        byte[] content = discretionaryTlv != null ? discretionaryTlv.getContent() : null;
        FciIssuerDataSelect discretionaryData = null;
        if (content != null) {
            ProprietaryTemplateParser parser = (ProprietaryTemplateParser) this;
            // The cast requires the child parse to yield an FciIssuerDataSelect; any other type
            // throws ClassCastException.
            discretionaryData = (FciIssuerDataSelect) parseChild(content);
        }
        return new ProprietaryTemplateDataSelect(cardApplication, pdol, languagePreference, issuerCodeTableIndex, preferredName, discretionaryData);
    }
}
