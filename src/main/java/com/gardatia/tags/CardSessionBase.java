package com.gardatia.tags;

import com.s.decoder.SecurityCheck;
import com.zaldanix.values.TagValue;

import java.util.List;

/**
 * One tag of a card session and its value; tags with their own meaning subclass it.
 */
public class CardSessionBase {
    private final int tag;
    private TagValue card;

    public CardSessionBase(int tag, TagValue card) {
        this.tag = tag;
        this.card = card;
    }

    public final int getTag() {
        return tag;
    }

    public final TagValue getCard() {
        return card;
    }

    protected final void setCard(TagValue card) {
        this.card = card;
    }

    /** True when the tag's first byte has the constructed bit (20) set. */
    public final boolean isConstructed() {
        int first = tag;
        while ((first & ~0xFF) != 0) {
            first >>>= 8;
        }
        return (first & 0x20) != 0;
    }

    /** Where the tag table says the tag comes from; UNKNOWN for a tag it doesn't hold. */
    public final TagInfo.Source getType() {
        TagInfo info = EmvTagTable.getTag(tag);
        return info == null ? TagInfo.Source.UNKNOWN : info.getSource();
    }

    /** The elements a constructed tag's value holds. */
    public final List<CardSessionBase> getChildren() {
        return SecurityCheck.parseList(card, this);
    }
}
