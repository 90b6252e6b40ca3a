package com.stripe.crpcclient

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * The proxy selector of a CI-like network environment: a call goes through the proxy that the
 * JVM's default selector picks for it (the run's own settings); when that is direct, through the
 * proxy that the environment names for its scheme (HTTPS_PROXY / HTTP_PROXY, as "host:port" or a
 * URL); else direct.
 */
object TestEnvironmentProxySelector : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> {
        val default = getDefault()
        if (default != null && default !== this && uri != null) {
            val proxies = default.select(uri)
            if (proxies.any { it.type() != Proxy.Type.DIRECT }) return proxies
        }
        val variable = if (uri?.scheme.equals("http", ignoreCase = true)) "HTTP_PROXY" else "HTTPS_PROXY"
        return listOf(environmentProxy(System.getenv(variable) ?: System.getenv(variable.lowercase())) ?: Proxy.NO_PROXY)
    }

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        val default = getDefault()
        if (default != null && default !== this) default.connectFailed(uri, sa, ioe)
    }

    private fun environmentProxy(value: String?): Proxy? {
        if (value.isNullOrBlank()) return null
        // A value that is no URL names no proxy.
        val address = runCatching { URI(if ("://" in value) value else "http://$value") }.getOrNull() ?: return null
        val host = address.host ?: return null
        val port = if (address.port > 0) address.port else 80
        return Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, port))
    }
}
