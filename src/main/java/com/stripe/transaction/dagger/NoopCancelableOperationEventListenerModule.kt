/*
 * Provides the CancelableOperationEventListener binding as a NoopCancelableOperationEventListener;
 * with no scope annotation, each request constructs a new instance.
 */
package com.stripe.transaction.dagger

import com.stripe.transaction.CancelableOperationEventListener
import com.stripe.transaction.NoopCancelableOperationEventListener

import dagger.Module
import dagger.Provides

@Module
internal object NoopCancelableOperationEventListenerModule {

    @Provides
    fun provideCancelableOperationEventListener(): CancelableOperationEventListener {
        return NoopCancelableOperationEventListener()
    }
}
