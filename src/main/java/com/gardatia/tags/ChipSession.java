package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Application Currency Code (9F42), as the card session factory makes it.
 */
public final class ChipSession extends CardSessionBase {
    public ChipSession(int tag, TagValue card) {
        super(tag, card);
    }
}
