package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Unprotected Data Envelope 4 (9F78), as the card session factory makes it.
 */
public final class ReadRecordRequest extends CardSessionBase {
    public ReadRecordRequest(int tag, TagValue card) {
        super(tag, card);
    }
}
