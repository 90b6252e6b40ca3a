package com.stripe.jvmcore.factoryimage

/**
 * Tells about the factory image the device runs; what it tells comes with the files that ask.
 */
interface FactoryImageHelper
