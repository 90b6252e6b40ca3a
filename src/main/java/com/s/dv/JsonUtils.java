/*
 * Turns any object into pretty-printed JSON through the shared GsonProvider instance.
 */
package com.s.dv;

import com.s.ds.GsonProvider;

public final class JsonUtils {
    public static final String toJson(Object data) {
        return GsonProvider.INSTANCE.getGson().toJson(data);
    }
}
