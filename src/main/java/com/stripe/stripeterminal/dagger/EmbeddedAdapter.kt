package com.stripe.stripeterminal.dagger

import javax.inject.Qualifier

/** The adapter of the reader the SDK is embedded in. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EmbeddedAdapter
