package com.stripe.uuid

/**
 * Interface to abstract away how UUIDs are generated.
 */
interface UuidGenerator {
    /**
     * Function to generate a UUID prefixed with the given [UuidPrefix].
     */
    fun generate(prefix: UuidPrefix): String
}
