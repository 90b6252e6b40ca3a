package com.stripe.core.connectivity.ethernet

import android.net.ConnectivityManager

/** The network callback for the device's Ethernet network; its events come with the files that hear them. */
class EthernetNetworkCallback : ConnectivityManager.NetworkCallback()
