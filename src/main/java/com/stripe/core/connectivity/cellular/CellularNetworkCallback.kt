package com.stripe.core.connectivity.cellular

import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import kotlinx.coroutines.CoroutineScope

/** The network callback for the device's cellular network; its events come with the files that hear them. */
class CellularNetworkCallback(
    private val telephonyManager: TelephonyManager,
    private val appScope: CoroutineScope,
) : ConnectivityManager.NetworkCallback()
