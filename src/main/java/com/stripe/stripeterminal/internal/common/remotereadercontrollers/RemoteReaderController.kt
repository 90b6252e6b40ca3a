package com.stripe.stripeterminal.internal.common.remotereadercontrollers

/** Drives a reader that the SDK reaches through the reader itself (over the network or a handoff). */
internal interface RemoteReaderController
