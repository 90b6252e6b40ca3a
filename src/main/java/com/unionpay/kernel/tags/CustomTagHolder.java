/*
 * Base of every TLV-mapped card class shown, holding a String-keyed byte-array map that stays null
 * until setCustomTag assigns it.
 */
package com.unionpay.kernel.tags;

import java.util.HashMap;

public class CustomTagHolder {
    public HashMap<String, byte[]> customTag;

    public void setCustomTag(HashMap<String, byte[]> customMap) {
        this.customTag = customMap;
    }

    public HashMap<String, byte[]> getCustomTag() {
        return this.customTag;
    }
}
