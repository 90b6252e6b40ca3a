package com.stripe.cots.common

/**
 * The Tap to Pay service refused a request because the app runs in a debuggable or otherwise
 * unsupported build.
 */
class DebuggableException(message: String) : Exception(message)
