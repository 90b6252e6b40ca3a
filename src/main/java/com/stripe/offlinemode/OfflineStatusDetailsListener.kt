package com.stripe.offlinemode

import com.stripe.offlinemode.storage.OfflineRequestStats
import com.stripe.stripeterminal.external.models.NetworkStatus

/** Receives the offline status of a reader: its stored requests' statistics and its network. */
interface OfflineStatusDetailsListener {
    fun onOfflineStatusDetailsUpdate(stats: OfflineRequestStats, networkStatus: NetworkStatus)

    /** Forgets the status received so far. */
    fun clear()
}
