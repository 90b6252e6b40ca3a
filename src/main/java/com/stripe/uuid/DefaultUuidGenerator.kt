/*
 * Builds identifiers by putting the prefix's string before a random UUID.
 */
package com.stripe.uuid

import java.util.UUID

internal class DefaultUuidGenerator : UuidGenerator {
    override fun generate(prefix: UuidPrefix): String {
        return prefix.value + UUID.randomUUID()
    }
}
