package com.stripe.stripeterminal.external.models

/**
 * The parameters a setup intent is created with; they go to the API as given.
 */
class SetupIntentParameters
