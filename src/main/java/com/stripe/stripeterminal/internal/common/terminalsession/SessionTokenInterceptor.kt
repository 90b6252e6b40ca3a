package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.terminalsession.activate.BackgroundReaderActivator
import com.stripe.terminal.tokenrepositories.SessionTokenRepository

/**
 * The session token interceptor, over the background reader activator and the session tokens.
 * No caller shows more than its constructor.
 */
internal class SessionTokenInterceptor(
    private val backgroundReaderActivator: BackgroundReaderActivator,
    private val sessionTokenRepository: SessionTokenRepository,
    private val loggerFactory: LoggerFactory,
)
