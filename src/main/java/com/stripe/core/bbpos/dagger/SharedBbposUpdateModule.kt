/*
 * Builds the reader update controller from the OTA controller, the update listener and the OTA
 * listener bound elsewhere in the graph. The binding is unscoped, so each injection gets a new
 * instance.
 */
package com.stripe.core.bbpos.dagger

import com.stripe.core.bbpos.BbposDeviceOtaController
import com.stripe.core.bbpos.BbposOtaListener
import com.stripe.core.bbpos.BbposReaderUpdateController
import com.stripe.core.hardware.updates.ReaderUpdateListener
import dagger.Module
import dagger.Provides

@Module
internal object SharedBbposUpdateModule {
    /**
     * JvmName fixes the JVM name of this internal function, including the module suffix that
     * Kotlin adds to internal names.
     */
    @Provides
    @JvmName("provideUpdateController\$bbpos_sdk")
    internal fun provideUpdateController(
        otaController: BbposDeviceOtaController,
        listener: ReaderUpdateListener,
        otaListener: BbposOtaListener,
    ): BbposReaderUpdateController = BbposReaderUpdateController(otaController, listener, otaListener)
}
