/*
 * Supplies a RemotePosInfoFactory backed by DefaultRemotePosInfoFactory, with a logger tagged with
 * the interface class and the injected UUID generator. It has no scope, so each injection creates
 * a new factory.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.terminal.api.DefaultRemotePosInfoFactory
import com.stripe.terminal.api.RemotePosInfoFactory
import com.stripe.uuid.UuidGenerator
import dagger.Module
import dagger.Provides

@Module
class RemotePosInfoFactoryModule {

  @Provides
  fun provideRemotePosInfoFactory(
    loggerFactory: LoggerFactory,
    uuidGenerator: UuidGenerator
  ): RemotePosInfoFactory = DefaultRemotePosInfoFactory(
    loggerFactory.create(RemotePosInfoFactory::class),
    uuidGenerator,
  )
}
