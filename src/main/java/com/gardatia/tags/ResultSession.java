package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Protected Data Envelope 3 (9F72), as the card session factory makes it.
 */
public final class ResultSession extends CardSessionBase {
    public ResultSession(int tag, TagValue card) {
        super(tag, card);
    }
}
