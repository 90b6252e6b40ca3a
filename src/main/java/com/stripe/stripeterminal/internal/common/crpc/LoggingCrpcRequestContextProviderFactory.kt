package com.stripe.stripeterminal.internal.common.crpc

import com.stripe.crpcclient.CrpcRequestContextProvider

/**
 * Creates a [CrpcRequestContextProvider] that wraps the given
 * [LoggingRequestContextProvider].
 */
internal interface LoggingCrpcRequestContextProviderFactory {
  /**
   * Implementations return a provider backed by the given LoggingRequestContextProvider.
   */
  fun create(loggingRequestContextProvider: LoggingRequestContextProvider): CrpcRequestContextProvider
}
