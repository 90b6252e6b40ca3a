package com.sdk.reflect;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache of the members that the obfuscated string and value routines call by reflection, keyed by
 * their id. The members are named by an encoded table that is not part of this tree: resolving a
 * member that is not cached fails, nothing is decoded here.
 */
public final class ReflectionCache {
    private static final ConcurrentHashMap<Integer, Object> CACHE = new ConcurrentHashMap<>();

    private ReflectionCache() {
    }

    /**
     * The member cached under id, or null when it has not been resolved.
     */
    public static Object lookup(int id) {
        return CACHE.get(id);
    }

    public static Object get(int id) {
        return lookup(id);
    }

    /**
     * Resolves the member that the encoded table names at the given position. The table is not
     * available, so this always fails with an IllegalStateException naming the id.
     */
    public static Object resolve(int base, char salt, int length, int id, boolean isStatic, String kind,
                                 Class<?>[] parameterTypes) {
        throw new IllegalStateException("Encoded member table not available for id " + id);
    }

    public static Object create(int base, char salt, int length, int id, boolean isStatic, String kind,
                                Class<?>[] parameterTypes) {
        return resolve(base, salt, length, id, isStatic, kind, parameterTypes);
    }
}
