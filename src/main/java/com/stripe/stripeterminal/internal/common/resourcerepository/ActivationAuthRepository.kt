package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.Reader
import com.stripe.terminal.activate.ActivationAuthToken
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * Repository which can get activation auth tokens.
 */
internal interface ActivationAuthRepository {

  /**
   * Get an [ActivationAuthToken.ConnectionToken].
   */
  suspend fun getTokenAndRefresh(): ActivationAuthToken.ConnectionToken

  /**
   * Get the [ActivationAuthToken].
   */
  suspend fun getActivationAuth(reader: Reader): ActivationAuthToken

  /**
   * Updates the activation repository based on the [reader] and [activationResponse]
   */
  suspend fun onSuccessfulActivation(reader: Reader, activationResponse: ActivateReaderResponse)
}
