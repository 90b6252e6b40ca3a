package com.stripe.terminal.api

/**
 * Makes the [PosInfo] of this device and of remote point-of-sale devices.
 */
internal interface PosInfoFactory : LocalPosInfoFactory, RemotePosInfoFactory
