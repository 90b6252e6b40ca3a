/*
 * Builds a CollectDataOperation from the caller's configuration and callback, so callers do not
 * have to supply its many dependencies.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.collectdata

import com.stripe.stripeterminal.external.callable.CollectedDataCallback
import com.stripe.stripeterminal.external.models.CollectDataConfiguration

internal interface CollectDataOperationFactory {
    fun collectDataOperation(
        configuration: CollectDataConfiguration,
        callback: CollectedDataCallback
    ): CollectDataOperation
}
