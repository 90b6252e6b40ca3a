package com.stripe.core.connectivity.wifi

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlinx.coroutines.CoroutineScope

/** The network callback for the device's Wi-Fi network; its events come with the files that hear them. */
class WifiNetworkCallback(
    private val wifiManager: WifiManager,
    private val appScope: CoroutineScope,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : ConnectivityManager.NetworkCallback()
