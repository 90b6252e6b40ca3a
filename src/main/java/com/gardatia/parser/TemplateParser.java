package com.gardatia.parser;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.dx.TlvParser;
import com.s.emv.FciTemplate;
import com.s.y.ContentParser;
import com.sdk.data.Clearable;

import java.util.List;

/**
 * Parses an FCI template: its DF name, and its proprietary template, whose content goes to the
 * child parser. Only those two tags are read.
 */
public class TemplateParser<T extends Clearable> extends NestedTemplateParser
        implements com.sdk.parser.TemplateParser<T> {
    public TemplateParser(ContentParser<? extends T> child) {
        super(child);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final FciTemplate<T> parseTemplate(byte[] bytes) {
        String dfName = EmvTag.DEDICATED_FILE_DF_NAME.tag();
        String proprietary = EmvTag.FILE_CONTROL_INFORMATION_FCI_PROPRIETARY_TEMPLATE.tag();
        List<Tlv> tlvs = TlvParser.filterByTag(bytes, dfName, proprietary);
        byte[] content = findTlv(tlvs, proprietary).getContent();
        // The proprietary template is handed to the child only when it has content.
        return new FciTemplate<>(findTlv(tlvs, dfName), content != null ? (T) parseChild(content) : null);
    }

    @Override
    public Object parse(byte[] bytes) {
        return parseTemplate(bytes);
    }
}
