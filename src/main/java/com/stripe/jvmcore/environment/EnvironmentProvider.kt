package com.stripe.jvmcore.environment

/** Gives the [Environment] this build talks to. */
fun interface EnvironmentProvider {
    fun get(): Environment
}
