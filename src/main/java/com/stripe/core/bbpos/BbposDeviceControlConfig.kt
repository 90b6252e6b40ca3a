package com.stripe.core.bbpos

/**
 * How the BBPOS controller drives the device; its settings come with the files that read them.
 */
internal class BbposDeviceControlConfig
