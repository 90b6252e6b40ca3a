package com.stripe.cots.common

/**
 * The Tap to Pay service is not bound, or its connection was lost, so no request can reach it.
 */
class ReaderNotConnectedException(message: String) : Exception(message)
