package com.stripe.stripeterminal.internal.common.api

/** Builds the payment API's requests for [ApiClient] and the online repository (passed on only here). */
internal interface ApiRequestFactory
