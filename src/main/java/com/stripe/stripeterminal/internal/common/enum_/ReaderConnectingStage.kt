package com.stripe.stripeterminal.internal.common.enum_

/**
 * The step of a first connection to a reader, recorded when that connection fails.
 */
internal enum class ReaderConnectingStage {
    CONNECTING_TO_READER,
    ACTIVATING_READER,
    HANDLING_MANDATORY_UPDATES,
}
