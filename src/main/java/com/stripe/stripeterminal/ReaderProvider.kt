package com.stripe.stripeterminal

import com.stripe.core.hardware.Reader

/**
 * Gives the hardware reader the SDK talks to now; null while no reader is connected.
 */
interface ReaderProvider {
    fun get(): Reader?
}
