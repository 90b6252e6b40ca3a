package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import dagger.Lazy

/**
 * The background reader activator of the terminal session, over the status manager, the session
 * tokens and the (lazily resolved) session reader activator. No caller shows more than its
 * constructor.
 */
internal class DefaultBackgroundReaderActivator(
    private val terminalStatusManager: TerminalStatusManager,
    private val sessionTokenRepository: SessionTokenRepository,
    private val terminalSessionReaderActivator: Lazy<TerminalSessionReaderActivator>,
    private val loggerFactory: LoggerFactory,
)
