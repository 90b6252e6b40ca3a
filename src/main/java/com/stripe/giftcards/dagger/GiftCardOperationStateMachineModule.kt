/*
 * Dagger wiring for the gift card state machine: each of the five state handlers is built as a
 * singleton around the injected GiftCardEventDelegate. Those same handler instances, plus a logger
 * created for DefaultGiftCardOperationStateMachine, are passed by name into the one state machine
 * this module provides.
 */
package com.stripe.giftcards.dagger

import com.stripe.giftcards.AwaitingCardSwipeHandler
import com.stripe.giftcards.ConfigureReaderHandler
import com.stripe.giftcards.DefaultGiftCardOperationStateMachine
import com.stripe.giftcards.EmptyHandler
import com.stripe.giftcards.ExecutingOperationHandler
import com.stripe.giftcards.FinishedHandler
import com.stripe.giftcards.GiftCardEventDelegate
import com.stripe.giftcards.GiftCardOperationStateMachine
import com.stripe.logging.terminal.log.LoggerFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Suppressed because the provider methods are called only by generated Dagger code, never
 * directly.
 */
@Suppress("unused")
@Module
internal object GiftCardOperationStateMachineModule {

    /**
     * Singleton scope keeps one handler per component, so the state machine and any other
     * injection site get the same instance.
     */
    @Provides
    @Singleton
    fun providesEmptyHandler(
        eventDelegate: GiftCardEventDelegate,
    ) = EmptyHandler(eventDelegate)

    @Provides
    @Singleton
    fun providesConfigureReaderHandler(
        eventDelegate: GiftCardEventDelegate,
    ) = ConfigureReaderHandler(eventDelegate)

    @Provides
    @Singleton
    fun providesAwaitingCardSwipeHandler(
        eventDelegate: GiftCardEventDelegate,
    ) = AwaitingCardSwipeHandler(eventDelegate)

    @Provides
    @Singleton
    fun providesExecutingOperationHandler(
        eventDelegate: GiftCardEventDelegate,
    ) = ExecutingOperationHandler(eventDelegate)

    @Provides
    @Singleton
    fun providesFinishedHandler(
        eventDelegate: GiftCardEventDelegate,
    ) = FinishedHandler(eventDelegate)

    /**
     * Returns the interface type, so injection sites ask for GiftCardOperationStateMachine rather
     * than the default class.
     */
    @Provides
    @Singleton
    fun providesGiftCardOperationStateMachine(
        emptyHandler: EmptyHandler,
        configureReaderHandler: ConfigureReaderHandler,
        awaitingCardSwipeHandler: AwaitingCardSwipeHandler,
        executingOperationHandler: ExecutingOperationHandler,
        finishedHandler: FinishedHandler,
        loggerFactory: LoggerFactory,
    ): GiftCardOperationStateMachine = DefaultGiftCardOperationStateMachine(
        emptyHandler = emptyHandler,
        configureReaderHandler = configureReaderHandler,
        awaitingCardSwipeHandler = awaitingCardSwipeHandler,
        executingOperationHandler = executingOperationHandler,
        finishedHandler = finishedHandler,
        logger = loggerFactory.create(DefaultGiftCardOperationStateMachine::class),
    )
}
