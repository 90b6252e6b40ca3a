package com.gardatia.tags;

import com.zaldanix.values.TagValue;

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
}
