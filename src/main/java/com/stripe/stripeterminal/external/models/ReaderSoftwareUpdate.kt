package com.stripe.stripeterminal.external.models

/**
 * A software update for a reader.
 */
class ReaderSoftwareUpdate {
    /** The parts of the reader's software an update can change. */
    enum class UpdateComponent {
        /** The reader's configuration. */
        CONFIG,

        /** An incremental firmware update. */
        INCREMENTAL,
    }
}
