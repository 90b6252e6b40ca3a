package com.stripe.jvmcore.restclient

/**
 * A client of the backend's REST API. Its calls come with the files that make them.
 */
interface RestClient
