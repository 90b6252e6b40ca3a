package com.stripe.core.bbpos.mappers

/**
 * The device info the reader last reported, shared by the BBPOS controller and its listener; what
 * they keep in it comes with the files that read it.
 */
internal class DeviceInfoCache
