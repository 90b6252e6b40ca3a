package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * ICC Public Key Remainder (9F48), as the card session factory makes it.
 */
public final class FetchRequest extends CardSessionBase {
    public FetchRequest(int tag, TagValue card) {
        super(tag, card);
    }
}
