package com.stripe.hardware.status

/**
 * The battery level a reader reports when it warns that its battery is running low.
 */
enum class ReaderBatteryStatus
