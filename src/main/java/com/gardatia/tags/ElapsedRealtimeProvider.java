package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Protected Data Envelope 4 (9F73), as the card session factory makes it.
 */
public final class ElapsedRealtimeProvider extends CardSessionBase {
    public ElapsedRealtimeProvider(int tag, TagValue card) {
        super(tag, card);
    }
}
