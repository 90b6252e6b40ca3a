package com.stripe.stripeterminal.external.models

/**
 * Whether a reader is known to be registered to a location.
 */
enum class LocationStatus {
    /** Not known yet. */
    UNKNOWN,

    /** The reader is registered to a location. */
    SET,

    /** The reader is registered to no location. */
    NOT_SET,
}
