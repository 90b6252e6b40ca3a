/*
 * Binds the SDK's OTA controller by wrapping the library's BBDeviceOTAController from the graph;
 * the binding is unscoped, so each request builds a new wrapper.
 */
package com.stripe.core.bbpos.dagger

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import com.stripe.core.bbpos.BbposDeviceOtaController
import dagger.Module
import dagger.Provides

@Module
internal object AndroidBbposDeviceOtaControllerModule {
    @Provides
    fun provideBbposDeviceOtaController(controller: BBDeviceOTAController): BbposDeviceOtaController =
        BbposDeviceOtaController(controller)
}
