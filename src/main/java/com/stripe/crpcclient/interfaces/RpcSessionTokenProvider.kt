package com.stripe.crpcclient.interfaces

/** Gives the session token that authorises RPC calls; null while there is no session. */
interface RpcSessionTokenProvider {
    fun getSessionToken(): String?
}
