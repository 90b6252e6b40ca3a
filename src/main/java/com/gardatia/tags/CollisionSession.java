package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Response Message Template Format 1 (80), as the card session factory makes it.
 */
public final class CollisionSession extends CardSessionBase {
    public CollisionSession(int tag, TagValue card) {
        super(tag, card);
    }
}
