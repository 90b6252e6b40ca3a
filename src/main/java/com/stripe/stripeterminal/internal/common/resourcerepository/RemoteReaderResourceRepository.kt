package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ProxyRemoteReaderController

/**
 * The [ResourceRepository] of readers that call the payment API themselves (over the internet, or
 * apps on devices): each call goes to the connected reader through [proxyRemoteReaderController].
 */
internal class RemoteReaderResourceRepository(
    private val proxyRemoteReaderController: ProxyRemoteReaderController,
    activationAuthRepository: ActivationAuthRepository,
    loggerFactory: LoggerFactory,
) : ResourceRepository by proxyRemoteReaderController
