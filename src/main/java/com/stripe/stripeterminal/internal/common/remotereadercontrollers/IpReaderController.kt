package com.stripe.stripeterminal.internal.common.remotereadercontrollers

/** The [RemoteReaderController] of readers reached over the internet. */
internal interface IpReaderController : RemoteReaderController
