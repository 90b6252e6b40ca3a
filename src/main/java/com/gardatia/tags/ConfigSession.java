package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * The static data authentication tag list (9F4A), as the card session factory makes it.
 */
public final class ConfigSession extends CardSessionBase {
    public ConfigSession(int tag, TagValue card) {
        super(tag, card);
    }
}
