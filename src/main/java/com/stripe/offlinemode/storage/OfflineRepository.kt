package com.stripe.offlinemode.storage

import com.stripe.stripeterminal.external.models.Reader
import kotlinx.coroutines.flow.Flow

/** The offline store: the readers kept for offline use and the API requests stored offline. */
interface OfflineRepository {
    /** The readers stored for offline use. */
    fun discoverOfflineReaderList(): List<Reader>

    /** The statistics of the requests that the simulated smart reader stored offline, as they change. */
    val simulatedSposOfflineRequestStatsFlow: Flow<OfflineRequestStats>
}
