package com.runtime.reflect;

/**
 * The reflection cache of the obfuscated Tap to Pay service classes, under the name they import:
 * the same cache as {@link com.sdk.reflect.ReflectionCache} (lookup/get of a resolved member by id,
 * resolve of a member the encoded table names), with the names these callers use for members and
 * classes. The encoded table is not part of this tree: nothing is decoded, resolving fails.
 */
public final class ReflectionCache {
    private ReflectionCache() {
    }

    /**
     * The member cached under id, or null when it has not been resolved.
     */
    public static Object lookup(int id) {
        return com.sdk.reflect.ReflectionCache.lookup(id);
    }

    public static Object get(int id) {
        return lookup(id);
    }

    /**
     * Resolves the member that the encoded table names at the given position; always fails, the
     * table being unavailable.
     */
    public static Object resolve(int base, char salt, int length, int id, boolean isStatic, String kind,
                                 Class<?>[] parameterTypes) {
        return com.sdk.reflect.ReflectionCache.resolve(base, salt, length, id, isStatic, kind, parameterTypes);
    }

    public static Object resolveMember(int base, char salt, int length, int id, boolean isStatic, String kind,
                                       Class<?>[] parameterTypes) {
        return resolve(base, salt, length, id, isStatic, kind, parameterTypes);
    }

    /**
     * Resolves the class that the encoded table names at the given position; always fails, the
     * table being unavailable.
     */
    public static Object resolveClass(int base, char salt, int length) {
        throw new IllegalStateException("Encoded class table not available at " + base);
    }
}
