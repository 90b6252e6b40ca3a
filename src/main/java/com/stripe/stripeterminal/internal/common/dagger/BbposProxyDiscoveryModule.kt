package com.stripe.stripeterminal.internal.common.dagger

import dagger.Module

/** BBPOS discovery through the proxy, for the SDK's build variant; no binding of it is asked for in the tree. */
@Module
object BbposProxyDiscoveryModule
