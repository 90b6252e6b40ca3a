package com.stripe.stripeterminal.external.models

/**
 * The answer to one input of a collect-inputs form.
 */
abstract class CollectInputsResult
