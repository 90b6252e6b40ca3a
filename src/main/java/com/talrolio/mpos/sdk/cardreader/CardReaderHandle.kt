package com.talrolio.mpos.sdk.cardreader

/**
 * A handle on the card reader that a CardReaderClock is created for.
 */
interface CardReaderHandle
