package com.stripe.core.bbpos.hardware

import com.stripe.hardware.status.ReaderInfo

/**
 * Fetches [ReaderInfo] and clears the cached state if the logical connection appears to be
 * broken, i.e. after enough successive errors.
 */
internal interface CacheClearingReaderInfoFetcher {

    /**
     * Attempts to fetch the [ReaderInfo]. Will retry if it fails for the given number of times. As a
     * side effect, will clear the cache if it has failed enough retries.
     */
    suspend fun awaitRefreshWithRetryClearsCacheOnFailure(retries: Int = 3): Result<ReaderInfo>
}
