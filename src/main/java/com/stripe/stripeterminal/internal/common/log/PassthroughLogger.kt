package com.stripe.stripeterminal.internal.common.log

import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough.PassthroughType

/**
 * Reports the stages of a passthrough data collection (collect data) to the health metrics.
 */
internal interface PassthroughLogger {
    fun collectionStarted()

    fun collectionSucceeded(adapterType: AdapterType, passthroughType: PassthroughType)

    fun collectionCancelled(passthroughType: PassthroughType)

    fun collectionFailed(adapterType: AdapterType, passthroughType: PassthroughType, error: TerminalException)

    fun networkCallStarted()

    fun networkCallCompleted()
}
