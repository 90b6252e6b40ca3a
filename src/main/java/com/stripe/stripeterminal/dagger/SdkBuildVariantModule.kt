/*
 * Groups the modules chosen for this build variant: the BBPOS default device controller, BBPOS
 * proxy discovery, a no-op transaction listener and the production environment. It provides no
 * bindings of its own.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.core.bbpos.dagger.BbposDefaultDeviceControllerModule
import com.stripe.jvmcore.environment.dagger.ProdEnvironmentModule
import com.stripe.paymentcollection.dagger.NoopTransactionListenerModule
import com.stripe.stripeterminal.internal.common.dagger.BbposProxyDiscoveryModule
import dagger.Module

@Module(
  includes = [
    BbposDefaultDeviceControllerModule::class,
    BbposProxyDiscoveryModule::class,
    NoopTransactionListenerModule::class,
    ProdEnvironmentModule::class
  ]
)
class SdkBuildVariantModule
