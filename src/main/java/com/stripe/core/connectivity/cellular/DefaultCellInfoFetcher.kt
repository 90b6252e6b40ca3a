/*
 * Requests a fresh cell info update from the telephony service and returns the first cell
 * registered to or serving the device. The callback request is turned into a suspending call whose
 * callback runs on an executor backed by the given dispatcher; the result is null on timeout,
 * before Android Q, or when no cell matches.
 */
package com.stripe.core.connectivity.cellular

import android.os.Build
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import com.stripe.core.connectivity.SIGNAL_INTERVAL
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class DefaultCellInfoFetcher(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val telephonyManager: TelephonyManager
) : CellInfoFetcher {

    override suspend fun fetchCellInfo(): CellInfo? =
        withTimeoutOrNull(SIGNAL_INTERVAL / 2) {
            suspendCancellableCoroutine { continuation ->
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    continuation.resume(null)
                } else {
                    telephonyManager.requestCellInfoUpdate(
                        coroutineDispatcher.asExecutor(),
                        object : TelephonyManager.CellInfoCallback() {
                            override fun onCellInfo(cellInfos: List<CellInfo>) {
                                // First cell that is registered or serving the device, if any
                                val servingCell = cellInfos.firstOrNull {
                                    it.isRegistered ||
                                        it.cellConnectionStatus == CellInfo.CONNECTION_PRIMARY_SERVING ||
                                        it.cellConnectionStatus == CellInfo.CONNECTION_SECONDARY_SERVING
                                }
                                continuation.resume(servingCell)
                            }
                        }
                    )
                }
            }
        }
}
