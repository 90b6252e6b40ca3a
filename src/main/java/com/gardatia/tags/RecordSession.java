package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Response Message Template Format 2 (77), as the card session factory makes it.
 */
public final class RecordSession extends CardSessionBase {
    public RecordSession(int tag, TagValue card) {
        super(tag, card);
    }
}
