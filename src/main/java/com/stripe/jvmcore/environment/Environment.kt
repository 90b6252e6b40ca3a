package com.stripe.jvmcore.environment

import java.net.InetAddress

/**
 * One backend the SDK talks to, with the URL of each of its services.
 *
 * No host is written here: the base URL of an environment comes from the system property
 * `stripe.terminal.backend.<name>` (e.g. `stripe.terminal.backend.prod`), else from
 * `stripe.terminal.backend`, else it is this machine (the loopback host name over https).
 * Each service sits under its own path of that base.
 */
sealed class Environment(val name: String) {
    object Prod : Environment("prod")
    object Preprod : Environment("preprod")
    object QA : Environment("qa")

    /** The base URL of this environment, without a trailing slash; read on each use. */
    val baseUrl: String
        get() = (
            System.getProperty("$PROPERTY.$name")
                ?: System.getProperty(PROPERTY)
                ?: "https://${InetAddress.getLoopbackAddress().hostName}"
            ).trimEnd('/')

    val stripeApiUrl: String get() = "$baseUrl/"
    val filesApiUrl: String get() = "$baseUrl/files/"
    val armadaApiUrl: String get() = "$baseUrl/armada/"
    val gatorApiUrl: String get() = "$baseUrl/gator/"
    val clientLoggerApiUrl: String get() = "$baseUrl/clientlogger/"
    val wardenApiUrl: String get() = "$baseUrl/warden/"

    override fun toString(): String = name

    companion object {
        /** The system property that points the environments at a backend. */
        const val PROPERTY = "stripe.terminal.backend"
    }
}
