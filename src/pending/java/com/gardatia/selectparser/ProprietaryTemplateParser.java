package com.gardatia.selectparser;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.emv.CardApplication;
import com.gardatia.fci.IssuerDiscretionaryData;
import com.s.emv.ProprietaryTemplateDataSelect;
import com.s.y.ContentParser;
import com.gardatia.parser.NestedTemplateParser;

import java.util.List;

public final class ProprietaryTemplateParser extends NestedTemplateParser {
    public ProprietaryTemplateParser(ContentParser childParser) {
        super(childParser);
    }

    @Override
    public final Object parse(byte[] bArr) {
        // Gathers all wanted tags in one pass; each field below picks its own tag from that list
        // and is null when absent.
        List<Tlv> findTags = TlvParser.findTags(bArr, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_LABEL.As(), com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_PRIORITY_INDICATOR.As(), com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.As(), com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.LANGUAGE_PREFERENCE.As(), com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.ISSUER_CODE_TABLE_INDEX.As(), com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_PREFERRED_NAME.As(), com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.As());
        CardApplication cardApplication = new CardApplication(findTlv(findTags, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_LABEL.As()), findTlv(findTags, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_PRIORITY_INDICATOR.As()));
        Tlv pdol = findTlv(findTags, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.As());
        Tlv languagePreference = findTlv(findTags, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.LANGUAGE_PREFERENCE.As());
        Tlv issuerCodeTableIndex = findTlv(findTags, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.ISSUER_CODE_TABLE_INDEX.As());
        Tlv preferredName = findTlv(findTags, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_PREFERRED_NAME.As());
        Tlv discretionaryTlv = findTlv(findTags, com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.As());
        byte[] content = discretionaryTlv != null ? discretionaryTlv.getContent() : null;
        IssuerDiscretionaryData discretionaryData = null;
        // Issuer discretionary data is parsed by the child parser only when that tag is present,
        // otherwise it stays null.
        if (content != null) {
            ProprietaryTemplateParser parser = (ProprietaryTemplateParser) this;
            discretionaryData = (IssuerDiscretionaryData) parseChild(content);
        }
        return new ProprietaryTemplateDataSelect(cardApplication, pdol, languagePreference, issuerCodeTableIndex, preferredName, discretionaryData);
    }
}
