package com.stripe.forms

import com.stripe.forms.validation.CollectInputsSdkParametersValidator

/**
 * The [SimulatedReaderResultMaker] the SDK provides; it checks a request's parameters with
 * [collectInputsSdkParametersValidator].
 */
class DefaultSimulatedReaderResultMaker(
    private val collectInputsSdkParametersValidator: CollectInputsSdkParametersValidator,
) : SimulatedReaderResultMaker
