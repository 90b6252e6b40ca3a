package com.stripe.stripeterminal.external.models

/**
 * How an intent is created; it goes to the resource repository with the intent's parameters.
 */
class CreateConfiguration
