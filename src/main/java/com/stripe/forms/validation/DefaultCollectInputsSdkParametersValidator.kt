package com.stripe.forms.validation

/** The [CollectInputsSdkParametersValidator] the SDK provides. */
class DefaultCollectInputsSdkParametersValidator : CollectInputsSdkParametersValidator
