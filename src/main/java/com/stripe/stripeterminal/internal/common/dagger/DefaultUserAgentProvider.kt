/*
 * Builds the UserAgent from application information once. The provider is read only on the first
 * get call, and that value is reused after.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.jvmcore.environment.UserAgentProvider
import com.stripe.proto.model.rest.UserAgent
import com.stripe.terminal.appinfo.ApplicationInformationProvider

internal class DefaultUserAgentProvider(
  applicationInformationProvider: ApplicationInformationProvider
): UserAgentProvider {
  private val appInfo by lazy { applicationInformationProvider.get() }

  private val userAgent by lazy {
    // The device UUID is unwrapped to its raw value for the UserAgent field.
    UserAgent(
      clientType = appInfo.clientType,
      clientVersion = appInfo.clientVersion,
      deviceUuid = appInfo.deviceUuid.value
    )
  }

  override fun get(): UserAgent {
    return userAgent
  }
}
