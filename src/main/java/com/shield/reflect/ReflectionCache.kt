package com.shield.reflect

import java.util.concurrent.ConcurrentHashMap

/**
 * The lookup that obfuscated callers (TapToPay's process check) go through to reach their
 * helper methods: each target is named by an entry of the obfuscator's encoded class table and
 * cached under its id once found. The table is not part of this tree, so no target resolves:
 * [resolveMethod] throws, and callers take their failure path.
 */
object ReflectionCache {
    private val cache = ConcurrentHashMap<Int, Any>()

    /**
     * The member cached under [id], or null before it was resolved.
     */
    @JvmStatic
    fun findCached(id: Int): Any? = cache[id]

    /**
     * Resolves member [name] of the class that entry ([tableOffset], [key], [length]) of the
     * encoded class table names, and caches it under [id].
     */
    @JvmStatic
    fun resolveMethod(
        tableOffset: Int,
        key: Char,
        length: Int,
        id: Int,
        isField: Boolean,
        name: String,
        parameterTypes: Array<Class<*>>,
    ): Any {
        throw ClassNotFoundException(
            "Encoded class table entry $tableOffset/$length for member $name (id $id) is not available"
        )
    }
}
