package com.stripe.logging.terminal.dagger

import dagger.Module

/**
 * The JVM log bindings shared by the platform graphs, which include it (CommonAndroidLogModule).
 */
@Module
object JvmCoreLogModule
