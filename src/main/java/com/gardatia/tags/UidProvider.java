package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * ICC Dynamic Number (9F4C), as the card session factory makes it.
 */
public final class UidProvider extends CardSessionBase {
    public UidProvider(int tag, TagValue card) {
        super(tag, card);
    }
}
