/*
 * Dagger module with no bindings of its own that only includes JvmCoreLogModule.
 */
package com.stripe.core.stripeterminal.log.dagger

import com.stripe.logging.terminal.dagger.JvmCoreLogModule
import dagger.Module

@Module(
    includes = [
        JvmCoreLogModule::class,
    ]
)
internal object CommonAndroidLogModule
