package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * NATC (Track 2) (9F67), as the card session factory makes it.
 */
public final class CvmList extends CardSessionBase {
    public CvmList(int tag, TagValue card) {
        super(tag, card);
    }
}
