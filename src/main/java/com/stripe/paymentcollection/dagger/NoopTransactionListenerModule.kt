package com.stripe.paymentcollection.dagger

import dagger.Module

/** The build variant's transaction listener that does nothing; no binding of it is asked for in the tree. */
@Module
object NoopTransactionListenerModule
