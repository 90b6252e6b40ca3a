/*
 * Factory that returns a DefaultHttpClientConfigurator for the given user agent provider, exposed
 * only as the HttpClientConfigurator type.
 */
package com.stripe.jvmcore.client.dagger

import com.stripe.jvmcore.environment.UserAgentProvider

fun defaultHttpClientConfigurator(userAgentProvider: UserAgentProvider): HttpClientConfigurator {
    return DefaultHttpClientConfigurator(userAgentProvider)
}
