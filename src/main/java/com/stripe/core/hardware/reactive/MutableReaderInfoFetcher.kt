package com.stripe.core.hardware.reactive

/**
 * Lets a caller correct the cached buzzer volume without a full reader query.
 */
interface MutableReaderInfoFetcher {
    /**
     * Updates the cached reader info with the returned buzzer volume.
     *
     * @param volume the buzzer volume of the device.
     */
    fun updateCachedBuzzerVolume(volume: Int)
}
