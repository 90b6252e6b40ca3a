/*
 * Catalogs known tagged data elements, each with a readable name, description and wire Tag, and
 * maps a Tag back to its entry through a lookup built once.
 */
package com.stripe.kmpcore.ktlv.messages.bbpos

import com.stripe.kmpcore.ktlv.wire.Tag

enum class TaggedDataElementSpec(
    val humanReadableName: String,
    val description: String,
    val tag: Tag
) {
    KSN_OF_ONLINE_PIN(
        humanReadableName = "KSN of Online PIN",
        description = "The Key Serial Number of the Online PIN.",
        tag = Tag.fromByteArrayUnchecked(byteArrayOf(0xC1.toByte()))
    );

    companion object {
        private val taggedDataElementSpecByTag =
            entries.associateBy { it.tag }

        /**
         * Returns null for any tag not in the catalog.
         */
        fun fromTagOrNull(tag: Tag): TaggedDataElementSpec? =
            taggedDataElementSpecByTag[tag]
    }
}
