package com.stripe.transaction

import com.stripe.hardware.ReaderInterface

/** What the device can take cards with. */
data class PaymentCollectionDeviceCapability(
    val supportedInterface: Set<ReaderInterface>,
)
