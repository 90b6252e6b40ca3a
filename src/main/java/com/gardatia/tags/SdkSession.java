package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Language Preference (5F2D), as the card session factory makes it.
 */
public final class SdkSession extends CardSessionBase {
    public SdkSession(int tag, TagValue card) {
        super(tag, card);
    }
}
