package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * User Interface Request Data (DF8116): what the reader's screen is asked to show.
 */
public final class UserInterfaceRequest extends CardSessionBase {
    public UserInterfaceRequest(int tag, TagValue card) {
        super(tag, card);
    }
}
