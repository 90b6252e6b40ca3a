/*
 * Singleton holding one shared GsonBuilder, set up with HTML escaping off, pretty printing, and
 * adapters for status bytes, TLVs and byte arrays. The first getGson call builds a Gson from it
 * and caches it in a static field, and later calls return that same instance.
 */
package com.s.ds;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.lang.reflect.Type;

public final class GsonProvider {
    private static Gson gson;
    public static final GsonProvider INSTANCE = new GsonProvider();
    private static final GsonBuilder builder = new GsonBuilder().disableHtmlEscaping().registerTypeAdapter(com.s.dq.StatusByte.class, new StatusByteAdapter()).registerTypeAdapter(Tlv.class, new TlvAdapter()).registerTypeAdapter(byte[].class, new ByteArrayAdapter()).setPrettyPrinting();

    private GsonProvider() {
    }

    public final <T> void registerAdapter(Type type, TypeAdapter<T> adapter) {
        // Adapters registered after the first getGson call are not seen, because the cached Gson
        // is never rebuilt.
        builder.registerTypeAdapter(type, adapter);
    }

    public final Gson getGson() {
        Gson gson2 = gson;
        if (gson2 != null) {
            return gson2;
        }
        Gson create = builder.create();
        gson = create;
        return create;
    }
}
