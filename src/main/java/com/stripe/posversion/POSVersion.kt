package com.stripe.posversion

/**
 * A POS SDK version, major.minor.patch with an optional pre-release [subpatch] ("1.0.0-b1").
 * A version with a subpatch comes before the same version without one.
 */
data class POSVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val subpatch: SubPatch?,
) : Comparable<POSVersion> {

    /** A pre-release marker: its [label] ("b" for beta, "rc" ...) and its number. */
    data class SubPatch(val label: String, val number: Int) : Comparable<SubPatch> {
        override fun compareTo(other: SubPatch): Int =
            compareValuesBy(this, other, SubPatch::label, SubPatch::number)
    }

    override fun compareTo(other: POSVersion): Int {
        val release = compareValuesBy(this, other, POSVersion::major, POSVersion::minor, POSVersion::patch)
        if (release != 0) return release
        return when {
            subpatch == other.subpatch -> 0
            subpatch == null -> 1
            other.subpatch == null -> -1
            else -> subpatch.compareTo(other.subpatch)
        }
    }

    companion object {
        private val FORMAT = Regex("""^v?(\d+)\.(\d+)\.(\d+)(?:[-.]?([A-Za-z]+)\.?(\d+))?$""")

        /** The version this string names, or null when it isn't one. */
        fun String.toPOSVersion(): POSVersion? {
            val groups = FORMAT.matchEntire(trim())?.groupValues ?: return null
            val subpatch = if (groups[4].isNotEmpty()) SubPatch(groups[4].lowercase(), groups[5].toInt()) else null
            return POSVersion(groups[1].toInt(), groups[2].toInt(), groups[3].toInt(), subpatch)
        }
    }
}
