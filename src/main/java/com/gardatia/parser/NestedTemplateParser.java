package com.gardatia.parser;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.y.ContentParser;

import java.util.List;

/**
 * Parser of a template whose nested template, if any, is handed to a child parser.
 */
public abstract class NestedTemplateParser implements ContentParser<Object> {
    private final ContentParser<?> child;

    protected NestedTemplateParser(ContentParser<?> child) {
        this.child = child;
    }

    /** With no child, parseChild always returns null. */
    protected NestedTemplateParser() {
        this(null);
    }

    protected final Object parseChild(byte[] bytes) {
        return child != null ? child.parse(bytes) : null;
    }

    /** The first TLV with the tag, or an empty TLV carrying the tag when none matches. */
    protected static Tlv findTlv(List<Tlv> tlvs, String tag) {
        for (Tlv tlv : tlvs) {
            if (tlv.getTag().equals(tag)) {
                return tlv;
            }
        }
        return new Tlv(tag);
    }
}
