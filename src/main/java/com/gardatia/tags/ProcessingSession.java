package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Processing Options Data Object List (PDOL) (9F38), as the card session factory makes it.
 */
public final class ProcessingSession extends CardSessionBase {
    public ProcessingSession(int tag, TagValue card) {
        super(tag, card);
    }
}
