/*
 * Forwards simulated offline request statistics, paired with the current network status, to a
 * listener while listening is active. startListening launches a single collector in the given
 * scope. stopListening cancels that collector and clears the listener. The network flow is taken
 * from its provider anew on each start.
 */
package com.stripe.offlinemode.storage

import com.stripe.jvmcore.dagger.Offline
import com.stripe.offlinemode.OfflineStatusDetailsListener
import com.stripe.stripeterminal.external.models.NetworkStatus
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class DefaultSimulatedRemoteReaderOfflineStatusDetailsRepository(
    val scope: CoroutineScope,
    @Offline private val offlineRepository: OfflineRepository,
    @Offline private val networkStatusFlowProvider: Provider<Flow<NetworkStatus>>,
    private val remoteOfflineStatusDetailsListener: OfflineStatusDetailsListener
) : SimulatedRemoteReaderOfflineStatusDetailsRepository {
    /**
     * Set by startListening and cancelled by stopListening. It is null until the first start.
     */
    var job: Job? = null

    override fun startListening() {
        job = scope.launch {
            // combine waits until both flows have emitted once. After that, it emits the latest
            // pair whenever either flow emits.
            combine(
                offlineRepository.simulatedSposOfflineRequestStatsFlow,
                networkStatusFlowProvider.get()
            ) { stats, networkStatus ->
                stats to networkStatus
            }.collect { (stats, networkStatus) ->
                remoteOfflineStatusDetailsListener.onOfflineStatusDetailsUpdate(stats, networkStatus)
            }
        }
    }

    override fun stopListening() {
        job?.cancel()

        // The listener is cleared even when no job was ever started.
        remoteOfflineStatusDetailsListener.clear()
    }
}
