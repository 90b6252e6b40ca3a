package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * ICC Public Key Exponent (9F47), as the card session factory makes it.
 */
public final class HandleRequest extends CardSessionBase {
    public HandleRequest(int tag, TagValue card) {
        super(tag, card);
    }
}
