package com.stripe.core.device

/** Supplies the serial number of the device the SDK runs on (a component dependency). */
interface SerialSupplier
