package com.sdk.parser;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

/**
 * Base of the parsers that read one level of BER-TLV data objects and hand the value of a nested
 * object to the parser of the next level.
 */
public abstract class TlvResponseParser implements ChildParser {

    private final ChildParser childParser;

    protected TlvResponseParser(ChildParser childParser) {
        this.childParser = childParser;
    }

    protected TlvResponseParser() {
        this(null);
    }

    /**
     * The object with the given tag, or an object of that tag without content when the list has
     * none.
     */
    protected final Tlv findTlv(List<Tlv> tlvs, String tag) {
        if (tlvs != null) {
            for (Tlv tlv : tlvs) {
                if (tag.equals(tlv.getTag())) {
                    return tlv;
                }
            }
        }
        return new Tlv(tag);
    }

    /** The nested value read by the next level's parser. */
    protected final Object parseChild(byte[] content) {
        if (childParser == null) {
            throw new IllegalStateException(getClass().getSimpleName() + " has no child parser");
        }
        return childParser.parseContent(content);
    }
}
