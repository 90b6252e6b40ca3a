/*
 * Dagger module that builds the application information provider, then feeds it to both the POS
 * info factory and the user agent provider.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.jvmcore.environment.UserAgentProvider
import com.stripe.stripeterminal.internal.common.appinfo.SdkApplicationInformationFactory
import com.stripe.terminal.api.DefaultPosInfoFactory
import com.stripe.terminal.api.PosInfoFactory
import com.stripe.terminal.api.RemotePosInfoFactory
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class ApplicationInfoModule {
  /**
   * The Lazy defers creating the SDK application information factory until the provider is first
   * read; JvmName fixes the JVM name Kotlin would otherwise mangle for this internal function.
   */
  @Provides
  @Singleton
  @JvmName("provideApplicationInformationProvider\$terminalsdk_internal_common_modules_dagger")
  internal fun provideApplicationInformationProvider(
    lazySdkApplicationInformationFactory: Lazy<SdkApplicationInformationFactory>
  ): ApplicationInformationProvider =
    DefaultApplicationInformationProvider(lazySdkApplicationInformationFactory)

  @Provides
  @Singleton
  fun providePosInfoFactory(
    applicationInformationProvider: ApplicationInformationProvider,
    remotePosInfoFactory: RemotePosInfoFactory
  ): PosInfoFactory {
    // The remote POS info factory is passed in beside application information, so both sources
    // reach the single default factory.
    return DefaultPosInfoFactory(
      applicationInformationProvider,
      remotePosInfoFactory
    )
  }

  /**
   * Unscoped, so each injection gets a new DefaultUserAgentProvider, though all read the same
   * singleton application information provider.
   */
  @Provides
  fun provideUserAgentProvider(
    applicationInformationProvider: ApplicationInformationProvider
  ): UserAgentProvider {
    return DefaultUserAgentProvider(applicationInformationProvider)
  }
}
