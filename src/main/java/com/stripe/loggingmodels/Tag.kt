package com.stripe.loggingmodels

/** A key/value pair carried with a logged metric or event. */
sealed class Tag {
    abstract val key: String
    abstract val value: String

    /** A tag of a health metric. */
    data class HealthTag(override val key: String, override val value: String) : Tag() {
        companion object {
            /** One tag per map entry, in the map's order. */
            fun toHealthTags(tags: Map<String, String>): List<HealthTag> =
                tags.map { (key, value) -> HealthTag(key, value) }
        }
    }
}
