package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * PCVC3 (Track 2) (9F65), as the card session factory makes it.
 */
public final class DataRecordSession extends CardSessionBase {
    public DataRecordSession(int tag, TagValue card) {
        super(tag, card);
    }
}
