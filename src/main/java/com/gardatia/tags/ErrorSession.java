package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Protected Data Envelope 5 (9F74), as the card session factory makes it.
 */
public final class ErrorSession extends CardSessionBase {
    public ErrorSession(int tag, TagValue card) {
        super(tag, card);
    }
}
