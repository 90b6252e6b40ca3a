package com.stripe.stripeterminal.internal.common.crpc

/**
 * The logging request context a [LoggingCrpcRequestContextProviderFactory] builds a crpc request
 * context provider over.
 */
internal interface LoggingRequestContextProvider
