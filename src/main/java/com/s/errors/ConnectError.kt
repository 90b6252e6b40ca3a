package com.s.errors

/**
 * An exception raised around a connection's work, other than from the work itself.
 */
class ConnectError(cause: Throwable) : Exception(cause.message, cause)
