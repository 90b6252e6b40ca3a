package com.stripe.offlinemode

import com.stripe.stripeterminal.external.models.Reader

/** The smart (IP) readers stored for offline use, found without a network. */
fun interface OfflineIpReaderStore {
    /** The stored readers of [locationId]; a null [locationId] asks for those of every location. */
    fun getReaders(locationId: String?): List<Reader>
}
