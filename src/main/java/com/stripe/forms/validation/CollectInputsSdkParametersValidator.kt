package com.stripe.forms.validation

/** Checks the parameters of a collect inputs request as the SDK received them. */
interface CollectInputsSdkParametersValidator
