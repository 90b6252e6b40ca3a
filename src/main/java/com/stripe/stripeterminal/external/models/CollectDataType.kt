package com.stripe.stripeterminal.external.models

/**
 * The kind of non-payment data a reader can collect.
 */
enum class CollectDataType {
    /** The tracks of a swiped magnetic stripe card. */
    MAGSTRIPE,

    /** The UID of a tapped NFC tag. */
    NFC_UID,
}
