package com.stripe.core.bbpos.dagger

import dagger.Module

/** The default BBPOS device controller of the SDK's build variant; no binding of it is asked for in the tree. */
@Module
object BbposDefaultDeviceControllerModule
