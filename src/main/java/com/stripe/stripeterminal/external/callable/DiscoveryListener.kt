package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.Reader

/**
 * Receives each new list of readers found while discovery runs.
 */
interface DiscoveryListener {
    fun onUpdateDiscoveredReaders(readers: List<Reader>)
}
