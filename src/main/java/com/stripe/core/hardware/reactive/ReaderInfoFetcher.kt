package com.stripe.core.hardware.reactive

import com.stripe.hardware.status.ReaderInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * Callers read the cache synchronously and refresh it explicitly via fetchReaderInfo.
 */
interface ReaderInfoFetcher {

    /**
     * The cached reader info.
     */
    val readerInfo: StateFlow<ReaderInfo?>

    /**
     * Queries the reader for reader info and updates the cache.
     *
     * @return [Result]
     */
    suspend fun fetchReaderInfo(): Result<ReaderInfo>
}
