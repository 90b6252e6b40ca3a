package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.stripeterminal.internal.common.appinfo.SdkApplicationInformationFactory
import com.stripe.terminal.appinfo.ApplicationInformation
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import dagger.Lazy

/**
 * This class will create and store the ApplicationInformation instance once and return that value on all successive calls.
 */
internal class DefaultApplicationInformationProvider(
  lazySdkApplicationInformationFactory: Lazy<SdkApplicationInformationFactory>
): ApplicationInformationProvider {
  /**
   * Computed once on first get(), then cached; the factory is resolved only at that point.
   */
  private val sdkApplicationInformation by lazy {
    lazySdkApplicationInformationFactory.get().create()
  }

  override fun get(): ApplicationInformation {
    return sdkApplicationInformation
  }
}
