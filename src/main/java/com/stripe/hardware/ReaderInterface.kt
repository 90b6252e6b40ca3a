package com.stripe.hardware

/** A way the reader can take a card. */
enum class ReaderInterface {
    MAGSTRIPE,
    ICC,
    NFC,
    MANUAL_ENTRY,
}
