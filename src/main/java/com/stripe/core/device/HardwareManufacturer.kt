package com.stripe.core.device

/** The maker of the device, as its build names it. */
@JvmInline
value class HardwareManufacturer(val value: String) {
    companion object {
        val Verifone = HardwareManufacturer("Verifone")
    }
}
