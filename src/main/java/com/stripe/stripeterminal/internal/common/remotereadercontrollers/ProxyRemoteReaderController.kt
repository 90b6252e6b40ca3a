package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository

/**
 * The remote reader controller chosen for the readers being discovered, which answers the
 * repository calls of [com.stripe.stripeterminal.internal.common.resourcerepository.RemoteReaderResourceRepository].
 * No remote reader controller is in this build.
 */
internal interface ProxyRemoteReaderController : ResourceRepository
