package com.gardatia.tags;

import com.s.tags.CvmCapabilityTag;
import com.zaldanix.values.TagValue;

import java.util.List;

/**
 * Makes card data elements by tag.
 */
public final class CardFactory {
    private CardFactory() {
    }

    /** The tags only the card supplies (the tag table's CARD tags); a configuration may not set them. */
    public static List<Integer> reservedTags() {
        return EmvTagTable.tagsFrom(TagInfo.Source.CARD);
    }

    /** An element of the tag holding a copy of the bytes. */
    public static CardSessionBase create(int tag, byte[] value) {
        return new CardSessionBase(tag, TagValue.of(value));
    }

    /**
     * A new element of the tag in its starting state: the CVM capabilities (DF8118, DF8119) with no
     * method set, and the on-device CVM transaction limit (DF8125), an n12 amount of zero.
     * Other tags have no starting state here.
     */
    public static CardSessionBase create(int tag) {
        switch (tag) {
            case 14647576:
                return new CvmCapabilityTag();
            case 14647577:
                return new OfflinePerson();
            case 14647589:
                return new CardSessionBase(tag, TagValue.ofLength(6));
            default:
                throw new IllegalArgumentException("No starting value for tag " + Integer.toHexString(tag));
        }
    }
}
