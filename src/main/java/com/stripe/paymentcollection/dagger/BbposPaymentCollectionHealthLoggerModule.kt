/*
 * Dagger module that satisfies requests for PaymentCollectionHealthLogger with the default
 * implementation, wrapping whatever HealthLoggerBuilder the graph supplies.
 */
package com.stripe.paymentcollection.dagger

import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.paymentcollection.DefaultPaymentCollectionHealthLogger
import com.stripe.paymentcollection.PaymentCollectionHealthLogger
import dagger.Module
import dagger.Provides

/**
 * Provides a [PaymentCollectionHealthLogger] built from a [HealthLoggerBuilder].
 */
@Module
class BbposPaymentCollectionHealthLoggerModule {
    /**
     * Dagger needs a HealthLoggerBuilder binding elsewhere in the graph to call this method.
     */
    @Provides
    internal fun providePaymentCollectionHealthLogger(
        healthLoggerBuilder: HealthLoggerBuilder,
    ): PaymentCollectionHealthLogger {
        // This method has no scope annotation, so every injection gets a new logger.
        return DefaultPaymentCollectionHealthLogger(healthLoggerBuilder)
    }
}
