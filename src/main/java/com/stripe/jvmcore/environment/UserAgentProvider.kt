package com.stripe.jvmcore.environment

import com.stripe.proto.model.rest.UserAgent

/**
 * A provider of the [UserAgent] sent with requests.
 */
interface UserAgentProvider {
    fun get(): UserAgent
}
